/*
 * Shows the list of guides: a toolbar, a RecyclerView of four guide entries and two banner
 * containers. Hilt-style wiring comes first: either onAttach builds the context wrapper, then
 * inject creates the adapter and semi-bold typeface once. onCreateView binds the layout and fails
 * if any required child view is missing. onViewCreated then fills the toolbar, writes the four
 * guide strings into the view model's guideFeature.guides, attaches the adapter and observes
 * guideFeature.items. inject must have run before onViewCreated, because the adapter and typeface
 * are read there and throw if still null.
 */
package com.lanlarex.flashalerts.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflash.led.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.AdPlacement;
import unnamed.BannerSize;
import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GuideAdapter;
import unnamed.GuideCallback;
import unnamed.GuideFeature;
import unnamed.GuideItem;
import unnamed.LayoutBinding;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.OwnerSupplier;
import unnamed.SingletonComponentImpl;
import unnamed.ToolbarBinding;
import unnamed.ViewLookup;
import unnamed.ViewModelFactory;
import unnamed.VmCreationProducer;
import unnamed.VmFactoryProducer;
import unnamed.VmStoreProducer;

public final class GuideFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Built on first need by initializeComponentContext and then kept; getContext hands this
    * wrapper out instead of the raw host context.
    */
   public FragmentContextWrapper componentContext;
   /**
    * When true, getContext keeps returning the wrapper even after the host context becomes null;
    * it is read once, together with the wrapper's creation.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so the reference published inside the lock in generatedComponent is seen by threads
    * that read it without the lock.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Exists only between onCreateView and onDestroyView, so every use in onViewCreated null-checks
    * it.
    */
   public LayoutBinding binding;
   public GuideAdapter guideAdapter;
   public Typeface typefaceSemiBold;
   public final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject, and this flag keeps the body to a single run.
    */
   public boolean injected = false;
   /**
    * Resolved on the first getValue call; onViewCreated reads it twice and gets the same instance
    * both times.
    */
   public final ViewModelLazy viewModel;

   public GuideFragment() {
      super(Reflection.getOrCreateKotlinClass(GuideFragment.class));
      OwnerSupplier ownerProducer = new OwnerSupplier(this, 5);
      // NONE means no locking, so the owner must first be read from a single thread; the three
      // producers below share this one lazy and therefore one owner.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 2));
      viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuideViewModel.class), new VmStoreProducer(owner, 2), new VmCreationProducer(owner, 2), new VmFactoryProducer(this, owner, 2));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer test skips the lock once the manager exists, and the
      // inner test stops two racing threads from each creating one.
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

   public final void initializeComponentContext() {
      // Only the first call builds the wrapper; later calls keep it, and onAttach(Activity) checks
      // that the activity has not changed.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new FragmentContextWrapper(context, this);
         disableGetContextFix = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Fills the injected fields from the component once.
   public final void inject() {
      // Set before the component is queried, so a second onAttach never repeats the work even if
      // this call fails part way.
      if (!injected) {
         injected = true;
         SingletonComponentImpl appComponent = ((FragmentComponentImpl) generatedComponent()).appComponent;
         Context context = appComponent.contextModule.context;
         // Throws at once if the component has no context, instead of handing a null context to
         // the adapter.
         Intrinsics.checkNotNull(context);
         Typeface typefaceMedium = appComponent.mediumTypefaceProvider.get();
         // The adapter is built from the component's context and the medium typeface, not from
         // this fragment's wrapper.
         guideAdapter = new GuideAdapter(context, typefaceMedium);
         typefaceSemiBold = appComponent.semiBoldTypefaceProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      FragmentContextWrapper context;
      // Returns null only when there is no host context and the fix is enabled; for example, after
      // detach with the flag false the result is null, but with the flag true the old wrapper
      // comes back.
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
      // The wrapper is created before inject so that the component lookup in inject runs against
      // an attached fragment.
      initializeComponentContext();
      inject();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View view = inflater.inflate(R.layout.guide_fragment, container, false);
      // id always holds the view currently being looked up, so the error names the first missing
      // one; for example, a toolbar that is present but a missing list reports guide_list.
      int id = R.id.flash_alerts_toolbar;
      View toolbarView = ViewLookup.findChildViewById(R.id.flash_alerts_toolbar, view);
      if (toolbarView != null) {
         ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
         id = R.id.guide_list;
         RecyclerView guideList = (RecyclerView) ViewLookup.findChildViewById(R.id.guide_list, view);
         if (guideList != null) {
            id = R.id.llBannerMain;
            LinearLayout bannerMain = (LinearLayout) ViewLookup.findChildViewById(R.id.llBannerMain, view);
            if (bannerMain != null) {
               id = R.id.llBannerMainTop;
               LinearLayout bannerMainTop = (LinearLayout) ViewLookup.findChildViewById(R.id.llBannerMainTop, view);
               if (bannerMainTop != null) {
                  // The cast relies on the layout's root being a ConstraintLayout.
                  ConstraintLayout root = (ConstraintLayout) view;
                  // The positions used later are first toolbar, second list, third main banner and
                  // fourth top banner; onViewCreated reads them back by these positions.
                  binding = new LayoutBinding(root, toolbar, guideList, bannerMain, bannerMainTop, 5);
                  return root;
               }
            }
         }
      }
      // getResourceName turns the numeric id into its resource name, so the message shows a
      // readable id.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding releases the destroyed views; a later view creation rebuilds it in
      // onCreateView.
      binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the component-aware wrapper as their context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      LayoutBinding current = this.binding;
      // Fourth and third are the top and main banner containers, as set in onCreateView; both are
      // null when there is no binding.
      LinearLayout bannerMainTop = current != null ? (LinearLayout) current.fourth : null;
      LinearLayout bannerMain = current != null ? (LinearLayout) current.third : null;
      AdPlacement placement = AdPlacement.NativeBottomBannerTop;
      FirebaseRemoteConfig flagValues = FeatureFlags.values;
      FeatureFlags.getBoolean("use_collapsible");
      // The banner is set up before super.onViewCreated, using the native bottom banner-top
      // placement and the default size.
      setupBanner(bannerMainTop, bannerMain, placement, BannerSize.DEFAULT);
      super.onViewCreated(view, savedInstanceState);

      current = this.binding;
      ToolbarBinding toolbar;
      TextView title;
      if (current != null && (toolbar = (ToolbarBinding) current.first) != null) {
         title = (AppCompatTextView) toolbar.title;
      } else {
         title = null;
      }
      if (title != null) {
         Typeface typefaceSemiBold = this.typefaceSemiBold;
         // Throws UninitializedPropertyAccessException if inject has not run yet.
         if (typefaceSemiBold == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typefaceSemiBold");
            throw null;
         }
         title.setTypeface(typefaceSemiBold);
      }

      current = this.binding;
      if (current != null && (toolbar = (ToolbarBinding) current.first) != null) {
         title = (AppCompatTextView) toolbar.title;
      } else {
         title = null;
      }
      if (title != null) {
         title.setText(getString(R.string.guide));
      }

      ViewModelLazy viewModel = this.viewModel;
      GuideViewModel guideViewModel = (GuideViewModel) viewModel.getValue();
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      GuideFeature guideFeature = guideViewModel.guideFeature;
      // The four entries come from guide_1 to guide_4 in that order; DetailGuideFragment compares
      // against these same strings to find positions 1 to 4.
      GuideItem[] guideItems = new GuideItem[4];
      String guide1 = context.getString(R.string.guide_1);
      Intrinsics.checkNotNullExpressionValue(guide1, "getString(...)");
      guideItems[0] = new GuideItem(guide1);
      String guide2 = context.getString(R.string.guide_2);
      Intrinsics.checkNotNullExpressionValue(guide2, "getString(...)");
      guideItems[1] = new GuideItem(guide2);
      String guide3 = context.getString(R.string.guide_3);
      Intrinsics.checkNotNullExpressionValue(guide3, "getString(...)");
      guideItems[2] = new GuideItem(guide3);
      String guide4 = context.getString(R.string.guide_4);
      Intrinsics.checkNotNullExpressionValue(guide4, "getString(...)");
      guideItems[3] = new GuideItem(guide4);
      List list = CollectionsKt.listOf(guideItems);
      // The list is written to guides, while the screen observes items further below.
      guideFeature.guides.setValue(list);

      current = this.binding;
      RecyclerView guideList;
      if (current != null) {
         guideList = (RecyclerView) current.second;
      } else {
         guideList = null;
      }
      if (guideList != null) {
         // Vertical orientation, not reversed, so guide_1 is at the top.
         guideList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
      }

      current = this.binding;
      if (current != null) {
         guideList = (RecyclerView) current.second;
      } else {
         guideList = null;
      }
      if (guideList != null) {
         GuideAdapter adapter = this.guideAdapter;
         // Same uninitialized check as for the typeface: the adapter exists only after inject.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
            throw null;
         }
         guideList.setAdapter(adapter);
      }

      GuideAdapter adapter = this.guideAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
         throw null;
      }
      adapter.onItemClick = new GuideCallback(this, 0);
      LiveData items = ((GuideViewModel) viewModel.getValue()).guideFeature.items;
      // With the view lifecycle as owner, the observer is removed when the view is destroyed, so a
      // rebuilt view does not stack up old observers.
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      GuideCallback itemsObserver = new GuideCallback(this, 1);
      items.observe(viewLifecycleOwner, new ObserverAdapter(3, itemsObserver));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper componentContext = this.componentContext;
      // Fails when a wrapper already exists for a different activity, since the wrapper is kept
      // across calls and would otherwise point at the old activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // After a passing check these calls do nothing if the wrapper and injection already exist.
      initializeComponentContext();
      inject();
   }
}
