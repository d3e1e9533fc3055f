/*
 * One shared mapper instance, which BindingUtils uses to bind inflated layouts.
 */
package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The app's data-binding mapper.
 */
public final class BindingMappers {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
