/*
 * A carousel set up with count 1 and three adapters, added in a fixed order.
 */
package unnamed;

public final class DefaultPipeline extends BaseCarousel {
    public DefaultPipeline() {
        this.setCount(1);
        this.addAdapter(new PageAdapter(2));
        this.addAdapter(new DefaultAdapter());
        this.addAdapter(new PageAdapter(1));
    }
}
