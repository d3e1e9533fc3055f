/*
 * Mutable holder for one download's status, the byte counts startBytes and sizeBytes, percent
 * progress and start timestamp, with plain getters and setters.
 */
package unnamed;

public final class DownloadState {

    /**
     * Shared companion instance, created when the class loads.
     */
    public static final DownloadStateCompanion Companion = new DownloadStateCompanion(null);
    private int status;
    /**
     * Empty method whose only job is to carry the annotation for status.
     */
    @ObsoleteAnnotation
    public static void getStatus$annotations() {
    }

    private long startBytes;
    private long sizeBytes;
    private int progressPercent;
    private long timestampDownloadStart;

    public final int getStatus() {
        return this.status;
    }

    /**
     * No setter checks its value: a negative size or a progressPercent above 100 is stored as
     * given.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final long getStartBytes() {
        return this.startBytes;
    }

    public final void setStartBytes(long startBytes) {
        this.startBytes = startBytes;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public final long getTimestampDownloadStart() {
        return this.timestampDownloadStart;
    }

    public final void setTimestampDownloadStart(long timestampDownloadStart) {
        this.timestampDownloadStart = timestampDownloadStart;
    }
}
