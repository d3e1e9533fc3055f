package unnamed;

/**
 * Stand-in for the ad SDK's details of a resized ad slot.
 */
public final class AdSlotInfo {
}
