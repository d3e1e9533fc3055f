/*
 * Base for an action that runs through execute; each subclass supplies the body.
 */
package unnamed;

public abstract class Command {
    public Command() {
    }

    public abstract void execute();
}
