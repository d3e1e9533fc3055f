package unnamed;

/**
 * A layout's binding with up to four views after its root, as the guide list and the detail
 * header use it; kind names the layout.
 */
public final class LayoutBinding {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Views are kept as Object, and users cast them, as the detail header does with third and
     * fourth to TextView.
     */
    public LayoutBinding(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
