/*
 * Shows one guide's detail screen. onCreate takes the guideId navigation argument and stores it in
 * the view model's detailGuideFeature.content. onViewCreated then styles the header and item
 * texts, sets up the toolbar title and back button, and matches the stored content against guide_1
 * to guide_4 to get a position from 1 to 4. That position goes through a new MutableLiveData to an
 * observer bound to the view lifecycle. The context wrapper and injection work as on the list
 * screen, and the two typefaces must be injected before onViewCreated reads them.
 */
package com.lanlarex.flashalerts.guide.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.flashalerts.callflash.led.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.BaseFragment;
import unnamed.BindingMappers;
import unnamed.BindingUtils;
import unnamed.ClickListener;
import unnamed.CommonUtils;
import unnamed.DetailGuideBinding;
import unnamed.DetailGuideFeature;
import unnamed.DetailGuideFragmentArgs;
import unnamed.DetailObserver;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.ItemTextBinding;
import unnamed.LayoutBinding;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.OwnerSupplier;
import unnamed.SingletonComponentImpl;
import unnamed.ToolbarBinding;
import unnamed.ViewModelFactory;
import unnamed.VmCreationProducer;
import unnamed.VmFactoryProducer;
import unnamed.VmStoreProducer;

public final class DetailGuideFragment extends BaseFragment implements GeneratedComponentManager {
   public static final int initialSelection;
   public FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager componentManager;
   /**
    * Set from the binding inflate call in onCreateView and possibly null; cleared in
    * onDestroyView, so each read in onViewCreated checks it.
    */
   public DetailGuideBinding binding;
   public Typeface typefaceSemiBold;
   public Typeface typefaceMedium;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final ViewModelLazy viewModel;
   /**
    * Reads the fragment's navigation arguments on first getValue; onCreate is the only reader.
    */
   public final NavArgsLazy args;

   static {
      initialSelection = 0;
   }

   public DetailGuideFragment() {
      super(Reflection.getOrCreateKotlinClass(DetailGuideFragment.class));
      OwnerSupplier ownerProducer = new OwnerSupplier(this, 7);
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 3));
      viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DetailGuideViewModel.class), new VmStoreProducer(owner, 3), new VmCreationProducer(owner, 3), new VmFactoryProducer(this, owner, 3));
      args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailGuideFragmentArgs.class), new OwnerSupplier(this, 6));
   }

   @Override
   public final Object generatedComponent() {
      // Same double-checked locking as on the list screen: the inner test under the lock stops two
      // racing threads from each creating a manager.
      if (componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   /**
    * Throws UninitializedPropertyAccessException if inject has not filled the field; onViewCreated
    * calls it once for each styled text view.
    */
   public final Typeface getTypefaceMedium() {
      Typeface typefaceMedium = this.typefaceMedium;
      if (typefaceMedium == null) {
         Intrinsics.throwUninitializedPropertyAccessException("typefaceMedium");
         throw null;
      }
      return typefaceMedium;
   }

   public final void initializeComponentContext() {
      // Built once and kept afterwards; onAttach(Activity) checks that a later attach uses the
      // same activity.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new FragmentContextWrapper(context, this);
         disableGetContextFix = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Fills the injected fields from the component once.
   public final void inject() {
      if (!injected) {
         // Set before the component is queried, so both onAttach overloads together inject only
         // once.
         injected = true;
         SingletonComponentImpl appComponent = ((FragmentComponentImpl) generatedComponent()).appComponent;
         typefaceSemiBold = appComponent.semiBoldTypefaceProvider.get();
         typefaceMedium = appComponent.mediumTypefaceProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      FragmentContextWrapper context;
      // Returns null only with no host context and the fix enabled; otherwise the wrapper,
      // creating it if needed.
      if (super.getContext() == null && !disableGetContextFix) {
         context = null;
      } else {
         initializeComponentContext();
         context = componentContext;
      }
      return context;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return CommonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Wrapper first, then inject, matching the order in onAttach(Activity).
      initializeComponentContext();
      inject();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // onCreate runs after onAttach, so the view model and arguments are resolved on an attached
      // fragment.
      DetailGuideViewModel detailViewModel = (DetailGuideViewModel) viewModel.getValue();
      DetailGuideFragmentArgs guideArgs = (DetailGuideFragmentArgs) args.getValue();
      DetailGuideFeature feature = detailViewModel.detailGuideFeature;
      // guideId carries the text that is stored as content; onViewCreated compares it with the
      // guide strings.
      String guideContent = guideArgs.guideId;
      Intrinsics.checkNotNullParameter(guideContent, "guideContent");
      // Storing it in onCreate, before any view exists, means every view created later reads the
      // same value.
      feature.content.setValue(guideContent);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      int sdkInt = DetailGuideBinding.SDK_INT;
      DataBinderMapperImpl mapper = BindingMappers.mapper;
      // The binding may come back null, in which case no view is returned and onViewCreated does
      // not run.
      DetailGuideBinding inflated = (DetailGuideBinding) BindingUtils.inflate(inflater, R.layout.flash_alerts_guide_detail, container);
      binding = inflated;
      return inflated != null ? inflated.root : null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      DetailGuideBinding current = this.binding;
      Integer selection = null;
      LayoutBinding header;
      TextView textView;
      // The header binding's third and fourth slots are cast to text views here, so these casts
      // depend on the header layout.
      if (current != null && (header = current.header) != null) {
         textView = (AppCompatTextView) header.third;
      } else {
         textView = null;
      }
      if (textView != null) {
         // The medium typeface goes to eight text views: two in the header and the label and value
         // of each of the three items.
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      if (current != null && (header = current.header) != null) {
         textView = (AppCompatTextView) header.fourth;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      ItemTextBinding item;
      if (current != null && (item = current.firstItem) != null) {
         textView = item.label;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      if (current != null && (item = current.firstItem) != null) {
         textView = item.value;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      if (current != null && (item = current.secondItem) != null) {
         textView = item.label;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      if (current != null && (item = current.secondItem) != null) {
         textView = item.value;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      if (current != null && (item = current.thirdItem) != null) {
         textView = item.label;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      if (current != null && (item = current.thirdItem) != null) {
         textView = item.value;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setTypeface(getTypefaceMedium());
      }

      current = this.binding;
      ToolbarBinding toolbar;
      if (current != null && (toolbar = current.toolbar) != null) {
         textView = (AppCompatTextView) toolbar.title;
      } else {
         textView = null;
      }
      if (textView != null) {
         // The title uses the same guide string as the list screen.
         textView.setText(getString(R.string.guide));
      }

      current = this.binding;
      if (current != null && (toolbar = current.toolbar) != null) {
         textView = (AppCompatTextView) toolbar.title;
      } else {
         textView = null;
      }
      if (textView != null) {
         // Throws if inject has not run; the title gets semi-bold while the body texts get medium.
         Typeface typefaceSemiBold = this.typefaceSemiBold;
         if (typefaceSemiBold == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typefaceSemiBold");
            throw null;
         }
         textView.setTypeface(typefaceSemiBold);
      }

      current = this.binding;
      View backButton;
      if (current != null && (toolbar = current.toolbar) != null) {
         backButton = (AppCompatImageButton) toolbar.backButton;
      } else {
         backButton = null;
      }
      if (backButton != null) {
         // The shared toolbar shows the back button only on this screen.
         backButton.setVisibility(View.VISIBLE);
      }

      current = this.binding;
      if (current != null) {
         ToolbarBinding backToolbar = current.toolbar;
         if (backToolbar != null) {
            View button = (AppCompatImageButton) backToolbar.backButton;
            if (button != null) {
               // The listener is attached only when the binding, toolbar and button all exist.
               button.setOnClickListener(new ClickListener(this, 8));
            }
         }
      }

      DetailGuideViewModel detailViewModel = (DetailGuideViewModel) viewModel.getValue();
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      DetailGuideFeature feature = detailViewModel.detailGuideFeature;
      // Holds the navigation argument stored in onCreate.
      String content = (String) feature.content.getValue();
      // Position of the opened guide, 1 to 4; null when it matches none.
      if (Intrinsics.areEqual(content, context.getString(R.string.guide_1))) {
         selection = 1;
      } else if (Intrinsics.areEqual(content, context.getString(R.string.guide_2))) {
         selection = 2;
      } else if (Intrinsics.areEqual(content, context.getString(R.string.guide_3))) {
         selection = 3;
      } else if (Intrinsics.areEqual(content, context.getString(R.string.guide_4))) {
         selection = 4;
      }
      // A fresh LiveData is made on each view creation with its value already set, so the observer
      // receives it once the view lifecycle starts; for example, content equal to guide_3 delivers
      // 3, and text that matches no guide delivers null.
      LiveData selectedItem = new MutableLiveData(selection);
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      DetailObserver observer = new DetailObserver(this, 4);
      // Bound to the view lifecycle, so the observer is dropped along with this LiveData when the
      // view is destroyed.
      selectedItem.observe(viewLifecycleOwner, new ObserverAdapter(4, observer));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper componentContext = this.componentContext;
      // Fails if a kept wrapper belongs to a different activity than the one now attaching.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
   }
}
