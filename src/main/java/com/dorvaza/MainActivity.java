/*
 * Starts the app's single screen. It applies the stored language to the base context and
 * resources, and loads theme choices from the "multiroute_rules" preferences into ThemeSettings.
 * It then sets up edge-to-edge bars and hosts EffectRunner.appContent in a ComposeHostView.
 * attachBaseContext runs before onCreate, so the language is applied twice: once to the base
 * context and once to the activity itself. Edge-to-edge setup always finishes before any content
 * view is set.
 */
package com.dorvaza;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorvaza.data.RouteConfigProvider;

import unnamed.BarStyleLambda;
import unnamed.ComposeActivityBase;
import unnamed.ComposeHostView;
import unnamed.ComposeLayouts;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.EdgeToEdgeApi;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeMarker;
import unnamed.EdgeToEdgeOverlayView;
import unnamed.EffectRunner;
import unnamed.LifecycleOwnerTree;
import unnamed.RouteRulesPrefs;
import unnamed.SavedStateOwnerTree;
import unnamed.ThemeConfig;
import unnamed.ThemeSettings;
import unnamed.ViewModelStoreOwnerTree;

public final class MainActivity extends ComposeActivityBase {
    public static final int $stable = 8;

    @Override
    public void attachBaseContext(Context base) {
        RouteConfigProvider.Companion.getClass();
        // When no configuration comes back, the base context is attached unchanged. Otherwise the
        // same configuration is set both as the activity's override and on the context passed to
        // the superclass.
        Configuration buildLocaleConfiguration = EffectRunner.buildLocaleConfiguration(base, RouteRulesPrefs.getLanguage(base));
        if (buildLocaleConfiguration != null) {
            applyOverrideConfiguration(buildLocaleConfiguration);
            super.attachBaseContext(base.createConfigurationContext(buildLocaleConfiguration));
        } else {
            super.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteConfigProvider.Companion.getClass();
        EffectRunner.applyLocale(this, RouteRulesPrefs.getLanguage(this));
        String themeMode = getSharedPreferences("multiroute_rules", 0).getString("theme_mode", "system");
        // Missing keys fall back to theme "system", with dynamic colour and predictive back both
        // on.
        ThemeSettings.themeMode.setValue(themeMode != null ? themeMode : "system");
        ThemeSettings.dynamicColor.setValue(getSharedPreferences("multiroute_rules", 0).getBoolean("dynamic_color", true));
        ThemeSettings.predictiveBack.setValue(getSharedPreferences("multiroute_rules", 0).getBoolean("predictive_back_enabled", true));
        ThemeConfig statusBarStyle = new ThemeConfig(0, 0, new BarStyleLambda((byte) 3));
        ThemeConfig navigationBarStyle = new ThemeConfig(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, new BarStyleLambda((byte) 3));
        View decorView = getWindow().getDecorView();
        // The bar implementation is chosen once per process by SDK level and cached in
        // EdgeToEdgeDefaults.impl, so later activities reuse it instead of building a new one.
        EdgeToEdgeApi impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeApi35();
            } else {
                impl = new EdgeToEdgeApi();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        EdgeToEdgeApplier edgeToEdgeApplier = new EdgeToEdgeApplier(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Add the hidden overlay view only when the decor view does not carry one yet.
        boolean hasOverlay = false;
        // Scans the decor children for a tag of type EdgeToEdgeMarker. A null child inside the
        // counted range is treated as an index error.
        for (int i = 0; i < decorGroup.getChildCount(); i++) {
            View child = decorGroup.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeMarker) {
                hasOverlay = true;
                break;
            }
        }
        if (!hasOverlay) {
            // The overlay is GONE and does not draw, so it takes no layout space and paints
            // nothing. It is added together with the applier.
            View overlay = new EdgeToEdgeOverlayView(edgeToEdgeApplier, decorGroup.getContext());
            overlay.setTag(impl);
            overlay.setVisibility(View.GONE);
            overlay.setWillNotDraw(true);
            decorGroup.addView(overlay);
        }
        // Applies the status and navigation bar styles before the window is adjusted and the
        // content is set.
        edgeToEdgeApplier.run();
        Window window = getWindow();
        impl.adjustWindow(window);
        ComposableLambda content = EffectRunner.appContent;
        // Reuses a ComposeHostView already at the root of android.R.id.content by swapping its
        // content, so a second host view is never added.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View contentDecorView = getWindow().getDecorView();
        // Each owner tag is set only when the decor view does not already resolve one, and before
        // setContentView, so lookups that start at the new host view resolve to this activity.
        if (LifecycleOwnerTree.get(contentDecorView) == null) {
            contentDecorView.setTag(2131099752, this);
        }
        if (ViewModelStoreOwnerTree.get(contentDecorView) == null) {
            contentDecorView.setTag(2131099756, this);
        }
        if (SavedStateOwnerTree.get(contentDecorView) == null) {
            contentDecorView.setTag(2131099755, this);
        }
        setContentView(composeView, ComposeLayouts.defaultLayoutParams);
    }
}
