/*
 * Drives a flashlight screen: it inflates a layout, checks each required child view and keeps the
 * needed ones in a binding, then styles the text, seeds two sliders in the range 0 to 1 from the
 * view model's feature values, and wires a button and slider listeners. Dependencies follow the
 * Hilt fragment pattern: attaching wraps the context and pulls two typefaces once from the
 * singleton component, and onViewCreated relies on them, so attach must come before view creation.
 * View-model state flows back through four observers bound to the view lifecycle. The binding is
 * cleared in onDestroyView, which is why every later access null-checks it.
 */
package com.lanlarex.flashalerts.flashlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.flashalerts.callflash.led.R;
import com.google.android.material.slider.Slider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.AdPlacement;
import unnamed.BannerOptions;
import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.FlashButtonClickListener;
import unnamed.FlashLightFragmentBinding;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FlashlightStateCallback;
import unnamed.FragmentContextWrapper;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.OwnerSupplier;
import unnamed.SingletonComponentImpl;
import unnamed.SliderChangeListener;
import unnamed.ViewLookup;
import unnamed.ViewModelFactory;
import unnamed.VmCreationProducer;
import unnamed.VmFactoryProducer;
import unnamed.VmStoreProducer;

/**
 * Exposes its dependency component through generatedComponent(), which injectTypefaces reads to
 * reach the singleton providers.
 */
public final class FlashlightFragment extends BaseFragment implements GeneratedComponentManager {
    public static final int $stable = 0;
    /**
     * Built once by initContextWrapper from the host context. getContext hands it out instead of
     * the raw context, and onAttach(Activity) compares its activity with the new one.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read from CommonUtils when the wrapper is first built. When true, getContext skips the
     * detached check and returns the wrapper even while the fragment's own context is null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully constructed manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the creation step in generatedComponent; final so every thread locks the same
     * object.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the providers are read, so repeated attach calls, from either onAttach overload,
     * do not fetch the typefaces again.
     */
    public boolean injected = false;
    /**
     * Null until injectTypefaces runs; onViewCreated throws an uninitialized-property exception if
     * it is still null when a text view needs it.
     */
    public Typeface typefaceRegular;
    public Typeface typefaceMedium;
    /**
     * Built in the constructor, but it resolves the view model only on the first getValue and
     * returns the same instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Non-null only between a successful onCreateView and onDestroyView. Every use copies it to a
     * local and null-checks it first.
     */
    public FlashLightFragmentBinding binding;

    /**
     * The owner is resolved lazily without synchronization. The store, creation-extras and factory
     * producers all share that one lazy, so the view model's store and factory come from the same
     * owner.
     */
    public FlashlightFragment() {
        super(Reflection.getOrCreateKotlinClass(FlashlightFragment.class));
        OwnerSupplier ownerSupplier = new OwnerSupplier(this, 4);
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerSupplier, 1));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlashlightViewModel.class),
                new VmStoreProducer(owner$delegate, 1),
                new VmCreationProducer(owner$delegate, 1),
                new VmFactoryProducer(this, owner$delegate, 1));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The cast holds because the delegate was created for FlashlightViewModel's class; each call
     * after the first returns the cached instance.
     */
    public final FlashlightViewModel getViewModel() {
        return (FlashlightViewModel) viewModel$delegate.getValue();
    }

    /**
     * Only the first call builds the wrapper and reads the flag. Later calls, from both onAttach
     * overloads and from getContext, change nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Casts the generated component to FragmentComponentImpl and reads its appComponent, so
     * generatedComponent() must yield that type here.
     */
    public final void injectTypefaces() {
        if (!injected) {
            injected = true;
            // Typefaces come from the singleton component's providers
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent()).appComponent;
            typefaceRegular = singletonComponent.regularTypefaceProvider.get();
            typefaceMedium = singletonComponent.mediumTypefaceProvider.get();
        }
    }

    /**
     * Returns null while detached unless the flag is set. Otherwise it makes sure the wrapper
     * exists and returns it, so callers get the wrapped context rather than the host's.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Passes the framework's default factory through CommonUtils.getFragmentFactory and returns
     * that result in its place.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return CommonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onAttach runs first so super.getContext() is already set when the wrapper is built
     * from it. In androidx, that super call also invokes onAttach(Activity) when the host is an
     * activity, so the wrapper and typefaces may already exist by the next line.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectTypefaces();
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flash_light_fragment, viewGroup, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.bt_turn_flash;
        AppCompatImageButton btTurnFlash = (AppCompatImageButton) ViewLookup.findChildViewById(R.id.bt_turn_flash, view);
        if (btTurnFlash != null) {
            missingId = R.id.fake_view;
            ConstraintLayout fakeView = (ConstraintLayout) ViewLookup.findChildViewById(R.id.fake_view, view);
            if (fakeView != null) {
                missingId = R.id.iv_flash_service;
                // Views such as this one are only checked for presence; they are not kept in the
                // binding.
                if (ViewLookup.findChildViewById(R.id.iv_flash_service, view) != null) {
                    missingId = R.id.iv_flash_service1;
                    if (ViewLookup.findChildViewById(R.id.iv_flash_service1, view) != null) {
                        missingId = R.id.iv_flash_service2;
                        if (ViewLookup.findChildViewById(R.id.iv_flash_service2, view) != null) {
                            missingId = R.id.iv_lock;
                            if (ViewLookup.findChildViewById(R.id.iv_lock, view) != null) {
                                missingId = R.id.llBannerMain;
                                LinearLayout llBannerMain = (LinearLayout) ViewLookup.findChildViewById(R.id.llBannerMain, view);
                                if (llBannerMain != null) {
                                    missingId = R.id.llBannerMainTop;
                                    LinearLayout llBannerMainTop = (LinearLayout) ViewLookup.findChildViewById(R.id.llBannerMainTop, view);
                                    if (llBannerMainTop != null) {
                                        missingId = R.id.notice_view;
                                        ConstraintLayout noticeView = (ConstraintLayout) ViewLookup.findChildViewById(R.id.notice_view, view);
                                        if (noticeView != null) {
                                            missingId = R.id.service_view;
                                            if (ViewLookup.findChildViewById(R.id.service_view, view) != null) {
                                                missingId = R.id.service_view1;
                                                if (ViewLookup.findChildViewById(R.id.service_view1, view) != null) {
                                                    missingId = R.id.service_view2;
                                                    if (ViewLookup.findChildViewById(R.id.service_view2, view) != null) {
                                                        missingId = R.id.slider_off_time;
                                                        Slider sliderOffTime = (Slider) ViewLookup.findChildViewById(R.id.slider_off_time, view);
                                                        if (sliderOffTime != null) {
                                                            missingId = R.id.slider_on_time;
                                                            Slider sliderOnTime = (Slider) ViewLookup.findChildViewById(R.id.slider_on_time, view);
                                                            if (sliderOnTime != null) {
                                                                missingId = R.id.switch_service;
                                                                if (ViewLookup.findChildViewById(R.id.switch_service, view) != null) {
                                                                    missingId = R.id.switch_service1;
                                                                    if (ViewLookup.findChildViewById(R.id.switch_service1, view) != null) {
                                                                        missingId = R.id.switch_service2;
                                                                        if (ViewLookup.findChildViewById(R.id.switch_service2, view) != null) {
                                                                            missingId = R.id.time_view;
                                                                            ConstraintLayout timeView = (ConstraintLayout) ViewLookup.findChildViewById(R.id.time_view, view);
                                                                            if (timeView != null) {
                                                                                missingId = R.id.tv_flash_service;
                                                                                if (ViewLookup.findChildViewById(R.id.tv_flash_service, view) != null) {
                                                                                    missingId = R.id.tv_flash_service1;
                                                                                    if (ViewLookup.findChildViewById(R.id.tv_flash_service1, view) != null) {
                                                                                        missingId = R.id.tv_flash_service2;
                                                                                        if (ViewLookup.findChildViewById(R.id.tv_flash_service2, view) != null) {
                                                                                            missingId = R.id.tv_notice;
                                                                                            AppCompatTextView tvNotice = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_notice, view);
                                                                                            if (tvNotice != null) {
                                                                                                missingId = R.id.tv_off_time;
                                                                                                AppCompatTextView tvOffTime = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_off_time, view);
                                                                                                if (tvOffTime != null) {
                                                                                                    missingId = R.id.tv_off_time_value;
                                                                                                    AppCompatTextView tvOffTimeValue = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_off_time_value, view);
                                                                                                    if (tvOffTimeValue != null) {
                                                                                                        missingId = R.id.tv_on_time;
                                                                                                        AppCompatTextView tvOnTime = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_on_time, view);
                                                                                                        if (tvOnTime != null) {
                                                                                                            missingId = R.id.tv_on_time_value;
                                                                                                            AppCompatTextView tvOnTimeValue = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_on_time_value, view);
                                                                                                            if (tvOnTimeValue != null) {
                                                                                                                // The inflated root is cast to ConstraintLayout; any
                                                                                                                // other root type would fail here with a
                                                                                                                // ClassCastException.
                                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                // The binding keeps only the views this class uses
                                                                                                                // later: the button, the banner containers, the
                                                                                                                // layout groups, the two sliders and the text views.
                                                                                                                this.binding = new FlashLightFragmentBinding(root, btTurnFlash, fakeView,
                                                                                                                        llBannerMain, llBannerMainTop, noticeView, sliderOffTime, sliderOnTime,
                                                                                                                        timeView, tvNotice, tvOffTime, tvOffTimeValue, tvOnTime,
                                                                                                                        tvOnTimeValue);
                                                                                                                return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the destroyed view's children are not kept alive; the code that
        // reads binding afterwards null-checks it.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with a wrapper, so views inflated through it see the wrapped
        // context rather than the host's.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The banner containers are read before super.onViewCreated; if the binding is null, both
        // are passed on as null.
        FlashLightFragmentBinding binding = this.binding;
        LinearLayout bannerMainTop = binding != null ? binding.llBannerMainTop : null;
        LinearLayout bannerMain = binding != null ? binding.llBannerMain : null;
        FirebaseRemoteConfig configSource = FeatureFlags.values;
        FeatureFlags.getBoolean("use_collapsible");
        // Requests a native banner with the collapsible option into the top and main containers,
        // using the bottom-banner-top placement.
        loadNativeBanner(bannerMainTop, bannerMain, AdPlacement.NativeBottomBannerTop, BannerOptions.collapsible);
        super.onViewCreated(view, savedInstanceState);
        FlashLightFragmentBinding binding3 = this.binding;
        // tv_notice gets the medium typeface; the four time labels below get the regular one.
        TextView textView = binding3 != null ? binding3.tvNotice : null;
        if (textView != null) {
            Typeface typeface = this.typefaceMedium;
            // Null here means no onAttach injected the typefaces. The Kotlin intrinsic throws, and
            // the throw null after it only ends the branch for the compiler.
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceMedium");
                throw null;
            }
            textView.setTypeface(typeface);
        }
        FlashLightFragmentBinding binding4 = this.binding;
        TextView textView2 = binding4 != null ? binding4.tvOnTime : null;
        if (textView2 != null) {
            Typeface typeface2 = this.typefaceRegular;
            if (typeface2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            textView2.setTypeface(typeface2);
        }
        FlashLightFragmentBinding binding5 = this.binding;
        TextView textView3 = binding5 != null ? binding5.tvOffTime : null;
        if (textView3 != null) {
            Typeface typeface3 = this.typefaceRegular;
            if (typeface3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            textView3.setTypeface(typeface3);
        }
        FlashLightFragmentBinding binding6 = this.binding;
        TextView textView4 = binding6 != null ? binding6.tvOnTimeValue : null;
        if (textView4 != null) {
            Typeface typeface4 = this.typefaceRegular;
            if (typeface4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            textView4.setTypeface(typeface4);
        }
        FlashLightFragmentBinding binding7 = this.binding;
        TextView textView5 = binding7 != null ? binding7.tvOffTimeValue : null;
        if (textView5 != null) {
            Typeface typeface5 = this.typefaceRegular;
            if (typeface5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typefaceRegular");
                throw null;
            }
            textView5.setTypeface(typeface5);
        }
        FlashLightFragmentBinding binding8 = this.binding;
        Slider slider = binding8 != null ? binding8.sliderOnTime : null;
        // The range is set before the value, so the seeded value is placed within 0 to 1.
        if (slider != null) {
            slider.setValueFrom(0.0f);
        }
        FlashLightFragmentBinding binding9 = this.binding;
        Slider slider2 = binding9 != null ? binding9.sliderOnTime : null;
        if (slider2 != null) {
            slider2.setValueTo(1.0f);
        }
        FlashLightFragmentBinding binding10 = this.binding;
        Slider slider3 = binding10 != null ? binding10.sliderOnTime : null;
        if (slider3 != null) {
            // A missing view-model value falls back to 0.0f. For example, a null onTimeValue
            // leaves the slider at its lower bound.
            Float onTime = (Float) getViewModel().feature.onTimeValue.getValue();
            slider3.setValue(onTime == null ? 0.0f : onTime.floatValue());
        }
        FlashLightFragmentBinding binding11 = this.binding;
        Slider slider4 = binding11 != null ? binding11.sliderOffTime : null;
        if (slider4 != null) {
            slider4.setValueFrom(0.0f);
        }
        FlashLightFragmentBinding binding12 = this.binding;
        Slider slider5 = binding12 != null ? binding12.sliderOffTime : null;
        if (slider5 != null) {
            slider5.setValueTo(1.0f);
        }
        FlashLightFragmentBinding binding13 = this.binding;
        Slider slider6 = binding13 != null ? binding13.sliderOffTime : null;
        if (slider6 != null) {
            Float offTime = (Float) getViewModel().feature.offTimeValue.getValue();
            slider6.setValue(offTime == null ? 0.0f : offTime.floatValue());
        }
        // Each observer is bound to the view lifecycle, so it stops receiving updates when the
        // view is destroyed, and a new set is added on the next onViewCreated.
        // FlashlightStateCallback gets a distinct index, 0 to 3, for each of the four sources.
        getViewModel().feature.switchState.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new FlashlightStateCallback(this, 0)));
        getViewModel().feature.onTimeValue.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new FlashlightStateCallback(this, 1)));
        getViewModel().feature.offTimeValue.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new FlashlightStateCallback(this, 2)));
        getViewModel().feature.state.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new FlashlightStateCallback(this, 3)));
        FlashLightFragmentBinding binding14 = this.binding;
        if (binding14 != null) {
            View btTurnFlash = binding14.btTurnFlash;
            if (btTurnFlash != null) {
                // Click handling goes to FlashButtonClickListener with this fragment as its
                // target.
                btTurnFlash.setOnClickListener(new FlashButtonClickListener(this, 7));
            }
        }
        FlashLightFragmentBinding binding16 = this.binding;
        if (binding16 != null) {
            // Change listeners are added only after both sliders were seeded above, so those
            // initial setValue calls do not reach them. Index 0 is used for the on-time slider and
            // 1 for the off-time slider.
            Slider sliderOnTime = binding16.sliderOnTime;
            if (sliderOnTime != null) {
                sliderOnTime.addOnChangeListener(new SliderChangeListener(this, 0));
            }
        }
        FlashLightFragmentBinding binding17 = this.binding;
        if (binding17 != null) {
            Slider sliderOffTime = binding17.sliderOffTime;
            if (sliderOffTime != null) {
                sliderOffTime.addOnChangeListener(new SliderChangeListener(this, 1));
            }
        }
    }

    /**
     * The precondition fails if a wrapper already exists whose activity differs from the new one,
     * as when a retained instance is reattached to another activity. The init steps that follow do
     * nothing on repeat.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectTypefaces();
    }
}
