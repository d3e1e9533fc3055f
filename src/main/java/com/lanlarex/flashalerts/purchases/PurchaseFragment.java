/*
 * Shows the purchase screen: the fragment inflates its layout into a binding, gives its texts a
 * medium typeface, wires the purchase button and observes the purchase state held by the activity
 * view model. The typeface comes from a Hilt component during attach, and that component is
 * created once under a lock. onAttach must therefore run before onViewCreated, or the typeface
 * check throws. getContext and onGetLayoutInflater hand out a FragmentContextWrapper bound to this
 * fragment, built lazily by initContextWrapper. The binding lives from onCreateView until
 * onDestroyView clears it, and onViewCreated reads it only through null checks.
 */
package com.lanlarex.flashalerts.purchases;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.main.FlashAlertsActivityViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.ObserverAdapter;
import unnamed.PurchaseCallback;
import unnamed.PurchaseClickListener;
import unnamed.PurchaseFragmentBinding;
import unnamed.ViewLookup;
import unnamed.ViewModelFactory;

public final class PurchaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set by onCreateView and cleared in onDestroyView, so it is null whenever no view exists and
     * every reader must check it.
     */
    public PurchaseFragmentBinding binding;
    public FragmentContextWrapper viewContext;
    /**
     * Copied once from CommonUtils in initContextWrapper; when true, getContext keeps returning
     * the wrapper even after the base context has become null.
     */
    public boolean fallbackContextEnabled;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time typeface injection, which both onAttach overloads attempt.
     */
    public boolean injected = false;
    /**
     * Null until attach fills it; onViewCreated throws if it is still null.
     */
    public Typeface mediumTypeface;

    public PurchaseFragment() {
        super(Reflection.getOrCreateKotlinClass(PurchaseFragment.class));
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, so at most one
     * FragmentComponentManager is created even if two threads race here, and later calls skip the
     * lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call, so later attaches keep the same wrapper; the
     * fallback flag is read at that same moment and never updated afterwards.
     */
    public final void initContextWrapper() {
        if (this.viewContext == null) {
            Context superContext = super.getContext();
            this.viewContext = new FragmentContextWrapper(superContext, this);
            this.fallbackContextEnabled = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only when the base fragment has no context and the fallback flag is off;
     * otherwise it returns the wrapper, creating it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fallbackContextEnabled) {
            return null;
        } else {
            initContextWrapper();
            return this.viewContext;
        }
    }

    /**
     * Hands the base factory to CommonUtils.getFragmentFactory and returns its result, so view
     * models requested from this fragment use that factory.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CommonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection because generatedComponent builds its manager
        // from this fragment; the injected flag keeps the provider call to a single run, whichever
        // onAttach overload arrives first.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            mediumTypeface = ((FragmentComponentImpl) this.generatedComponent()).appComponent.mediumTypefaceProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.flash_alerts_purchase_fragment, container, false);
        // id always holds the view currently being looked up, so when a lookup fails the code
        // after the nested checks reports exactly that ID.
        int id = R.id.bt_purchase;
        ConstraintLayout btPurchase = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
        if (btPurchase != null) {
            id = R.id.iv_banner;
            AppCompatImageView ivBanner = (AppCompatImageView) ViewLookup.findChildViewById(id, view);
            if (ivBanner != null) {
                id = R.id.iv_check_mark_1;
                AppCompatImageView ivCheckMark1 = (AppCompatImageView) ViewLookup.findChildViewById(id, view);
                if (ivCheckMark1 != null) {
                    id = R.id.iv_check_mark_2;
                    AppCompatImageView ivCheckMark2 = (AppCompatImageView) ViewLookup.findChildViewById(id, view);
                    if (ivCheckMark2 != null) {
                        id = R.id.tv_new_sounds;
                        TextView tvNewSounds = (TextView) ViewLookup.findChildViewById(id, view);
                        if (tvNewSounds != null) {
                            id = R.id.tv_remove_ads;
                            TextView tvRemoveAds = (TextView) ViewLookup.findChildViewById(id, view);
                            if (tvRemoveAds != null) {
                                id = R.id.tv_upgrade_now_subtitle;
                                TextView tvUpgradeSubTitle = (TextView) ViewLookup.findChildViewById(id, view);
                                if (tvUpgradeSubTitle != null) {
                                    id = R.id.tv_upgrade_now_title;
                                    TextView tvUpgradeTitle = (TextView) ViewLookup.findChildViewById(id, view);
                                    if (tvUpgradeTitle != null) {
                                        // Reached only when all eight child views were found.
                                        this.binding = new PurchaseFragmentBinding((ConstraintLayout) view,
                                                btPurchase, ivBanner, ivCheckMark1, ivCheckMark2, tvNewSounds,
                                                tvRemoveAds, tvUpgradeSubTitle, tvUpgradeTitle, 2);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_check_mark_2 is absent, the three lookups before it pass, id still equals
        // R.id.iv_check_mark_2, and its resource name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; later reads of binding then see null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so views inflated from it get
        // that context instead of the bare host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first; the purchase-state observer registered next is tied to the
        // view lifecycle owner, so LiveData stops delivering once this view is destroyed.
        super.onViewCreated(view, bundle);
        ((FlashAlertsActivityViewModel) this.activityViewModel.getValue()).appFeature.purchaseState.observe(getViewLifecycleOwner(), new ObserverAdapter(8,
                new PurchaseCallback(this, 7)));
        // Each view is read through a fresh null check on binding, so none of these steps fails
        // when the binding is absent.
        PurchaseFragmentBinding purchaseFragmentBinding = this.binding;
        if (purchaseFragmentBinding != null) {
            ConstraintLayout btPurchase = (ConstraintLayout) purchaseFragmentBinding.btPurchase;
            if (btPurchase != null) {
                btPurchase.setOnClickListener(new PurchaseClickListener(this, 11));
            }
        }
        PurchaseFragmentBinding purchaseFragmentBinding2 = this.binding;
        TextView tvNewSounds = purchaseFragmentBinding2 != null ? (TextView) purchaseFragmentBinding2.tvNewSounds : null;
        if (tvNewSounds != null) {
            Typeface medimTypeface = this.mediumTypeface;
            if (medimTypeface != null) {
                tvNewSounds.setTypeface(medimTypeface);
            } else {
                // mediumTypeface is null only if injection never ran; this call throws Kotlin's
                // uninitialized-property exception, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mediumTypeface");
                throw null;
            }
        }
        PurchaseFragmentBinding purchaseFragmentBinding3 = this.binding;
        TextView tvRemoveAds = purchaseFragmentBinding3 != null ? (TextView) purchaseFragmentBinding3.tvRemoveAds : null;
        if (tvRemoveAds != null) {
            Typeface medimTypeface = this.mediumTypeface;
            if (medimTypeface != null) {
                tvRemoveAds.setTypeface(medimTypeface);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediumTypeface");
                throw null;
            }
        }
        PurchaseFragmentBinding purchaseFragmentBinding4 = this.binding;
        TextView tvUpgradeSubTitle = purchaseFragmentBinding4 != null ? (TextView) purchaseFragmentBinding4.tvUpgradeSubTitle : null;
        if (tvUpgradeSubTitle != null) {
            Typeface medimTypeface = this.mediumTypeface;
            if (medimTypeface != null) {
                tvUpgradeSubTitle.setTypeface(medimTypeface);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediumTypeface");
                throw null;
            }
        }
        PurchaseFragmentBinding purchaseFragmentBinding5 = this.binding;
        TextView tvUpgradeTitle = purchaseFragmentBinding5 != null ? (TextView) purchaseFragmentBinding5.tvUpgradeTitle : null;
        if (tvUpgradeTitle != null) {
            Typeface medimTypeface = this.mediumTypeface;
            if (medimTypeface != null) {
                tvUpgradeTitle.setTypeface(medimTypeface);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediumTypeface");
                throw null;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewContextWrapper = this.viewContext;
        // If a wrapper already exists, the new activity must be the one that wrapper resolves to;
        // attaching to a different activity fails this check.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            mediumTypeface = ((FragmentComponentImpl) this.generatedComponent()).appComponent.mediumTypefaceProvider.get();
        }
    }
}
