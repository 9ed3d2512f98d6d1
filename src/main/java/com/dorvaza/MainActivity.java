/*
 * Starts the app's single screen. It applies the stored language to the base context and
 * resources, and loads theme choices from the "multiroute_rules" preferences into ThemeSettings.
 * It then sets up edge-to-edge bars and hosts EffectRunner.appContent in a ComposeView.
 * attachBaseContext runs before onCreate, so the language is applied twice: once to the base
 * context and once to the activity itself. Edge-to-edge setup always finishes before any content
 * view is set.
 */
package com.dorvaza;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorvaza.data.RouteConfigProvider;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.EffectRunner;
import unnamed.RouteRulesPrefs;
import unnamed.ThemeSettings;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 8;

    @Override
    public void attachBaseContext(Context base) {
        RouteConfigProvider.Companion.getClass();
        // When no configuration comes back, the base context is attached unchanged. Otherwise the
        // same configuration is set both as the activity's override and on the context passed to
        // the superclass.
        Configuration localeConfiguration = EffectRunner.buildLocaleConfiguration(base, RouteRulesPrefs.getLanguage(base));
        if (localeConfiguration != null) {
            applyOverrideConfiguration(localeConfiguration);
            super.attachBaseContext(base.createConfigurationContext(localeConfiguration));
        } else {
            super.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteConfigProvider.Companion.getClass();
        EffectRunner.applyLocale(this, RouteRulesPrefs.getLanguage(this));
        String themeMode = getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).getString("theme_mode", "system");
        // Missing keys fall back to theme "system", with dynamic colour and predictive back both
        // on.
        ThemeSettings.themeMode.setValue(themeMode != null ? themeMode : "system");
        ThemeSettings.dynamicColor.setValue(getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).getBoolean("dynamic_color", true));
        ThemeSettings.predictiveBack.setValue(getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).getBoolean("predictive_back_enabled", true));
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        // Applies the status and navigation bar styles before the window is adjusted and the
        // content is set.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        Function2 content = EffectRunner.appContent;
        // Reuses a ComposeView already at the root of android.R.id.content by swapping its
        // content, so a second host view is never added.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = existing instanceof ComposeView ? (ComposeView) existing : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View contentDecorView = getWindow().getDecorView();
        // Each owner tag is set only when the decor view does not already resolve one, and before
        // setContentView, so lookups that start at the new host view resolve to this activity.
        if (ViewTreeLifecycleOwner.get(contentDecorView) == null) {
            ViewTreeLifecycleOwner.set(contentDecorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(contentDecorView) == null) {
            ViewTreeViewModelStoreOwner.set(contentDecorView, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(contentDecorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(contentDecorView, this);
        }
        setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
