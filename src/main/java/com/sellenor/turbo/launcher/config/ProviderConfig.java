/*
 * Derives the settings provider authority by appending ".settings" to the application id.
 */
package com.sellenor.turbo.launcher.config;

import com.sellenor.turbo.launcher.BuildConfig;

public class ProviderConfig {
    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".settings";
}
