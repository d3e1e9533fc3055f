/*
 * Runs the settings screen: it inflates and binds the layout, loads a native ad into two banner
 * containers, applies regular and semi-bold typefaces, attaches click and switch listeners, and
 * observes three LiveData streams. Typefaces come once from the Hilt component during attach
 * through injectTypefaces, and onViewCreated throws if they are still missing. SettingsViewModel
 * comes from a ViewModelLazy built in the constructor and is first resolved through getViewModel.
 * The activity view model supplies one settings stream and the SettingsFeature of
 * SettingsViewModel supplies the other two, all bound to the view lifecycle. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lanlarex.flashalerts.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.flashalerts.callflash.led.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lanlarex.flashalerts.main.FlashAlertsActivityViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.AdPlacement;
import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.NativeAdType;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.OwnerSupplier;
import unnamed.SettingsBinding;
import unnamed.SettingsCheckedListener;
import unnamed.SettingsClickListener;
import unnamed.SingletonComponentImpl;
import unnamed.SettingsObserver;
import unnamed.ToolbarBinding;
import unnamed.ViewLookup;
import unnamed.ViewModelFactory;
import unnamed.VmCreationProducer;
import unnamed.VmFactoryProducer;
import unnamed.VmStoreProducer;

public final class SettingsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Read once from CommonUtils when the wrapper is first built; when true, getContext returns
     * the wrapper even after the base context becomes null.
     */
    public boolean fallbackContextEnabled;
    /**
     * Volatile so that the unlocked check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set on the first injectTypefaces call, so the two attach overloads inject only once between
     * them.
     */
    public boolean injected = false;
    /**
     * Resolves SettingsViewModel on the first getValue and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * Valid from onCreateView until onDestroyView sets it to null; every read in onViewCreated
     * checks it.
     */
    public SettingsBinding binding;
    public FragmentContextWrapper viewContext;
    public final Object componentLock = new Object();
    /**
     * Both typefaces stay null until injectTypefaces runs.
     */
    public Typeface typefaceRegular;
    public Typeface typefaceSemiBold;

    public SettingsFragment() {
        super(Reflection.getOrCreateKotlinClass(SettingsFragment.class));
        // The owner supplier is wrapped in a lazy with LazyThreadSafetyMode.NONE, so the owner is
        // resolved at most once and without locking. All three producers passed below share that
        // one lazy and therefore see the same owner.
        OwnerSupplier hiltFragmentOwnerProvider = new OwnerSupplier(this, 9);
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new OwnerProducer(hiltFragmentOwnerProvider, 5));
        // Nothing is created here; the view model is fetched or created on the first getValue.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new VmStoreProducer(ownerProducer, 5), new VmCreationProducer(ownerProducer, 5),
                new VmFactoryProducer(this, ownerProducer, 5));
    }

    /**
     * Double-checked locking under componentLock keeps this to one FragmentComponentManager even
     * when threads race; once it is built, calls skip the lock and delegate to it.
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
     * Each call goes through the lazy, so the first one creates or fetches the view model and
     * later ones return the cached instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    /**
     * Creates the wrapper only when none exists, so the context and the flag are captured on the
     * first attach and kept for later attaches.
     */
    public final void initContextWrapper() {
        if (this.viewContext == null) {
            Context superContext = super.getContext();
            this.viewContext = new FragmentContextWrapper(superContext, this);
            this.fallbackContextEnabled = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Pulls both typefaces from the application component reached through this fragment's
     * component; once the flag is set, later calls return at once.
     */
    public final void injectTypefaces() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl fontComponent = ((FragmentComponentImpl) generatedComponent()).appComponent;
            this.typefaceRegular = fontComponent.regularTypefaceProvider.get();
            this.typefaceSemiBold = fontComponent.semiBoldTypefaceProvider.get();
        }
    }

    /**
     * Null only when the base fragment has no context and the fallback flag is off; every other
     * case returns the wrapper, building it on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fallbackContextEnabled) {
            return null;
        }
        initContextWrapper();
        return this.viewContext;
    }

    /**
     * Returns whatever CommonUtils.getFragmentFactory makes of the base factory, so view models
     * for this fragment are built by that factory.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CommonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection because generatedComponent creates its manager
        // from this fragment.
        initContextWrapper();
        injectTypefaces();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.flash_alerts_settings_fragment, container, false);
        // id tracks the lookup in progress, so on failure the exception below names the first view
        // that was missing.
        int id = R.id.bt_premium;
        AppCompatButton btPremium = (AppCompatButton) ViewLookup.findChildViewById(id, inflate);

        // All twenty lookups are required, including those whose views the binding does not
        // receive; any missing one falls through to the exception.
        if (btPremium != null) {
            id = R.id.flash_alerts_toolbar;
            View flashAlertsToolbar = ViewLookup.findChildViewById(id, inflate);
            if (flashAlertsToolbar != null) {
                // The toolbar view is bound on its own through ToolbarBinding.bind, and that
                // binding is stored inside SettingsBinding.
                ToolbarBinding bindFlashAlertsToolbar = ToolbarBinding.bind(flashAlertsToolbar);
                id = R.id.iv_arrow1;
                AppCompatImageView ivArrow1 = (AppCompatImageView) ViewLookup.findChildViewById(id, inflate);
                if (ivArrow1 != null) {
                    id = R.id.iv_arrow2;
                    AppCompatImageView ivArrow2 = (AppCompatImageView) ViewLookup.findChildViewById(id, inflate);
                    if (ivArrow2 != null) {
                        id = R.id.iv_arrow3;
                        AppCompatImageView ivArrow3 = (AppCompatImageView) ViewLookup.findChildViewById(id, inflate);
                        if (ivArrow3 != null) {
                            id = R.id.language_view;
                            ConstraintLayout languageView = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                            if (languageView != null) {
                                id = R.id.llBannerMain;
                                LinearLayout llBannerMain = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                if (llBannerMain != null) {
                                    id = R.id.llBannerMainTop;
                                    LinearLayout llBannerMainTop = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                    if (llBannerMainTop != null) {
                                        id = R.id.rate_view;
                                        ConstraintLayout rateView = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                                        if (rateView != null) {
                                            id = R.id.save_battery_option_view;
                                            ConstraintLayout saveBatteryOptionView = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                                            if (saveBatteryOptionView != null) {
                                                id = R.id.screen_on_option_view;
                                                ConstraintLayout screenOnOptionView = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                                                if (screenOnOptionView != null) {
                                                    id = R.id.setting_scrollview;
                                                    ScrollView settingScrollView = (ScrollView) ViewLookup.findChildViewById(id, inflate);
                                                    if (settingScrollView != null) {
                                                        id = R.id.share_view;
                                                        ConstraintLayout shareView = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                                                        if (shareView != null) {
                                                            id = R.id.switch_save_battery;
                                                            MaterialSwitch switchSaveBattery = (MaterialSwitch) ViewLookup.findChildViewById(id, inflate);
                                                            if (switchSaveBattery != null) {
                                                                id = R.id.switch_screen_on;
                                                                MaterialSwitch switchScreenOn = (MaterialSwitch) ViewLookup.findChildViewById(id, inflate);
                                                                if (switchScreenOn != null) {
                                                                    id = R.id.tv_language;
                                                                    TextView tvLanguage = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                    if (tvLanguage != null) {
                                                                        id = R.id.tv_rate;
                                                                        TextView tvRate = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                        if (tvRate != null) {
                                                                            id = R.id.tv_save_battery;
                                                                            TextView tvSaveBattery = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                            if (tvSaveBattery != null) {
                                                                                id = R.id.tv_screen_on;
                                                                                TextView tvScreenOn = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                                if (tvScreenOn != null) {
                                                                                    id = R.id.tv_share;
                                                                                    TextView tvShare = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                                    if (tvShare != null) {
                                                                                        // Reached only when all twenty lookups have
                                                                                        // succeeded.
                                                                                        this.binding = new SettingsBinding((ConstraintLayout) inflate,
                                                                                                btPremium, bindFlashAlertsToolbar, languageView, llBannerMain,
                                                                                                llBannerMainTop, rateView, shareView, switchSaveBattery,
                                                                                                switchScreenOn, tvLanguage, tvRate, tvShare);
                                                                                        return inflate;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rate_view is absent, the eight lookups before it pass, id is left at
        // R.id.rate_view, and its resource name ends the message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; code that reads binding after this sees null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper, so inflated views receive that
        // context rather than the host's.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The two banner containers are null when no binding exists; they go to loadNativeAd as
        // they are, together with the medium native type and the SETTINGS placement.
        LinearLayout llBannerMain = binding != null ? binding.llBannerMain: null;
        LinearLayout llBannerMainTop = binding != null ? binding.llBannerMainTop: null;
        NativeAdType nativeAdType = NativeAdType.NativeMedium;
        Lazy flagsDelegate = FeatureFlags.lazyDelegate;
        FeatureFlags.getBoolean("use_collapsible");
        loadNativeAd(llBannerMain, llBannerMainTop, nativeAdType, AdPlacement.SETTINGS);
        // The ad request above runs before the base class's onViewCreated, and everything below
        // runs after it.
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title gets the semi-bold face and then the settings string; each step
        // rereads binding and its toolbar through null checks.
        TextView tvSettings = binding != null && binding.toolbar != null ? (AppCompatTextView) binding.toolbar.title: null;
        if (tvSettings != null) {
            Typeface semiBold = this.typefaceSemiBold;
            if (semiBold == null) {
                // typefaceSemiBold is null only if injection never ran; this raises Kotlin's
                // uninitialized-property exception, so the throw null after it is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("typefaceSemiBold");
                throw null;
            }
            tvSettings.setTypeface(semiBold);
        }
        TextView tvSettings2 = binding != null && binding.toolbar != null ? (AppCompatTextView) binding.toolbar.title: null;
        if (tvSettings2 != null) {
            String settings = getString(R.string.settings);
            tvSettings2.setText(settings);
        }
        // The language, rate and share labels use the regular face, and each fails the same way if
        // injection has not happened.
        TextView tvLanguage = binding != null ? binding.languageText: null;
        if (tvLanguage != null) {
            Typeface regular = this.typefaceRegular;
            if (regular == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            tvLanguage.setTypeface(regular);
        }
        TextView tvRate = binding != null ? binding.rateText: null;
        if (tvRate != null) {
            Typeface regular = this.typefaceRegular;
            if (regular == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            tvRate.setTypeface(regular);
        }
        TextView tvShare = binding != null ? binding.shareText: null;
        if (tvShare != null) {
            Typeface regular = this.typefaceRegular;
            if (regular == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            tvShare.setTypeface(regular);
        }
        View btPremium = binding != null ? binding.premiumButton: null;
        if (btPremium != null) {
            // The four clickable rows share one listener class and differ only in the index passed
            // along with this fragment.
            btPremium.setOnClickListener(new SettingsClickListener(this, 0));
        }
        View shareView = binding != null ? binding.shareView: null;
        if (shareView != null) {
            shareView.setOnClickListener(new SettingsClickListener(this, 1));
        }
        View rateView = binding != null ? binding.rateView: null;
        if (rateView != null) {
            rateView.setOnClickListener(new SettingsClickListener(this, 2));
        }
        View languageView = binding != null ? binding.languageView: null;
        if (languageView != null) {
            languageView.setOnClickListener(new SettingsClickListener(this, 3));
        }
        CompoundButton switchSaveBattery = binding != null ? binding.saveBatterySwitch: null;
        if (switchSaveBattery != null) {
            // The two switches likewise share one checked-change listener class, told apart by
            // index.
            switchSaveBattery.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
        }
        CompoundButton screenOnSwitch = binding != null ? binding.screenOnSwitch: null;
        if (screenOnSwitch != null) {
            screenOnSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
        }
        // The activity-wide settings state is observed with the view lifecycle owner, so delivery
        // stops when this view is destroyed and a recreated view registers again.
        FlashAlertsActivityViewModel val = (FlashAlertsActivityViewModel) activityViewModel.getValue();
        LiveData liveData = val.appFeature.settingsState;
        liveData.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new
                SettingsObserver(this, 0)));
        // Both SettingsFeature streams are reached through getViewModel, so the first of these
        // calls may be the one that creates SettingsViewModel.
        SettingsViewModel settingsViewModel = getViewModel();
        LiveData settingLiveData = settingsViewModel.settingsFeature.settingState;
        settingLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new
                SettingsObserver(this, 1)));
        SettingsViewModel settingsViewModel2 = getViewModel();
        LiveData settingsDetailLiveData = settingsViewModel2.settingsFeature.settingDetailState;
        settingsDetailLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new
                SettingsObserver(this, 2)));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewContextWrapper = viewContext;
        // A wrapper left from an earlier attach must resolve to this same activity; a different
        // activity fails the check.
        Preconditions.checkState(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectTypefaces();
    }
}
