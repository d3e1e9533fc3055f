/*
 * Finds the guide detail layout's views by id and groups them: the toolbar and each step row get
 * their own bindings, and the header becomes a LayoutBinding holding its title and summary in its
 * third and fourth slots, where DetailObserver reads them.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.flashalerts.callflash.led.R;

/**
 * The views of the guide detail screen: the toolbar, the header's title and summary, and three
 * step rows.
 */
public final class DetailGuideBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public final View root;
    public final ToolbarBinding toolbar;
    public final LayoutBinding header;
    public final ItemTextBinding firstItem;
    public final ItemTextBinding secondItem;
    public final ItemTextBinding thirdItem;

    public DetailGuideBinding(View root, ToolbarBinding toolbar, LayoutBinding header, ItemTextBinding firstItem,
            ItemTextBinding secondItem, ItemTextBinding thirdItem) {
        this.root = root;
        this.toolbar = toolbar;
        this.header = header;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    public static DetailGuideBinding bind(View root) {
        // The header is looked up once so its title and summary are searched only inside it;
        // without detail_header, the next line throws a NullPointerException.
        View header = root.findViewById(R.id.detail_header);
        return new DetailGuideBinding(root, ToolbarBinding.bind(root.findViewById(R.id.flash_alerts_toolbar)),
                new LayoutBinding(header, null, null, header.findViewById(R.id.header_title),
                        header.findViewById(R.id.header_summary), 4),
                ItemTextBinding.bind(root.findViewById(R.id.first_item)),
                ItemTextBinding.bind(root.findViewById(R.id.second_item)),
                ItemTextBinding.bind(root.findViewById(R.id.third_item)));
    }
}
