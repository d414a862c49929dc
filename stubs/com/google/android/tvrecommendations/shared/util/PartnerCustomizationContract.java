package com.google.android.tvrecommendations.shared.util;

import android.net.Uri;

/**
 * Stands in for the contract of the partner customisation app: the package that receives
 * {@code com.google.android.tvlauncher.action.PARTNER_CONFIGURATION} and serves the OEM
 * configuration XML through a content provider. That app and its contract are outside this code,
 * which names only the constant below, not its value. The URI here is this stand-in's own; no
 * installed package serves it, so opening it fails and the OEM configuration keeps its defaults.
 */
public final class PartnerCustomizationContract {
    public static final Uri OEM_CONFIGURATION_URI =
            Uri.parse("content://com.google.android.tvrecommendations.partner.standin/oem_configuration");

    private PartnerCustomizationContract() {
    }
}
