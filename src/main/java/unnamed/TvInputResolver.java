/*
 * Maps a package name to a TV input by walking the system's input list from TvInputManager, which
 * the lazily created singleton reaches through a holder. For each candidate it derives up to two
 * package names: the input's own package and the package of the activity that would view its
 * channels. It returns the first input in list order that matches either. SHARED_PACKAGES is a
 * fixed set of package names kept alongside.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.tv.TvContract;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

public final class TvInputResolver {
  private final TvInputManagerHolder tvInputManager;

  /**
   * Returns the TV input whose own package, or the package of the activity that views its
   * channels, matches {@code packageName}. Only system hardware inputs and passthrough inputs
   * are considered.
   */
  public final TvInputInfo2 findInputForPackage(Context context, String packageName) {
    // An empty or null name returns null here, which also ensures the empty-string defaults below
    // can never match.
    if (TextUtils.isEmpty(packageName)) {
      return null;
    }

    List<TvInputInfo2> allTvInputs = new ArrayList<>();
    for (TvInputInfo tvInputInfo : ((TvInputManager)this.tvInputManager.manager).getTvInputList()) {
      allTvInputs.add(new TvInputInfo2(tvInputInfo));
    }
    for (TvInputInfo2 resolvedTvInput : allTvInputs) {
      boolean hardwareInputMatchesPackage = false;
      // Type 0 is TvInputInfo.TYPE_TUNER. A tuner hardware input counts only if its package is a
      // system app; if the package is not found, the input stays excluded.
      if ((((TvInputInfo) resolvedTvInput.info).getType() == 0) && (((TvInputInfo) resolvedTvInput.info).isHardwareInput())) {
        String tvInputPackageName = resolvedTvInput.getComponentName().packageName;
        try {
          ApplicationInfo tvInputApplicationInfo = context.getPackageManager().getApplicationInfo(tvInputPackageName, 0);
          if (SurveyUtils.isSystemApp(tvInputApplicationInfo)) {
            hardwareInputMatchesPackage = true;
          }
        } catch (PackageManager.NameNotFoundException e) {
        }
      }
      String passthroughTvInputPackageName = "";
      String tvInputLaunchPackageName = "";
      // Inputs that are neither qualifying hardware nor passthrough keep both names empty, so they
      // are skipped.
      if ((hardwareInputMatchesPackage) || (resolvedTvInput.isPassthrough())) {
        passthroughTvInputPackageName = resolvedTvInput.getComponentName().packageName;

        TvInputInfo2 systemTvInputInfo = null;
        // Fetches the input's info again by ID. If this returns null, no launch intent is built
        // and only the input's own package can match.
        TvInputInfo tvInputInfo = ((TvInputManager)this.tvInputManager.manager).getTvInputInfo(resolvedTvInput.getInputId());
        if (tvInputInfo != null) {
          systemTvInputInfo = new TvInputInfo2(tvInputInfo);
        }

        Intent launchIntent = null;
        if (systemTvInputInfo != null) {
          Uri tvInputIdUri;
          // A passthrough input has a single channel URI; other inputs use the URI listing all
          // their channels.
          if (systemTvInputInfo.isPassthrough())
            tvInputIdUri = TvContract.buildChannelUriForPassthroughInput(systemTvInputInfo.getInputId());
          else {
            tvInputIdUri = TvContract.buildChannelsUriForInput(systemTvInputInfo.getInputId());
          }

          launchIntent = new Intent("android.intent.action.VIEW", tvInputIdUri);
          launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
          launchIntent.addFlags(1);

          // Resolves which activity would handle the VIEW intent; null means nothing handles it,
          // so there is no launch package.
          ComponentName componentName = launchIntent.resolveActivity(context.getPackageManager());
          if (componentName == null) {
            launchIntent = null;
          } else {
            launchIntent.setComponent(componentName);
          }
        }
        if ((launchIntent != null) && (launchIntent.getComponent() != null))
          tvInputLaunchPackageName = launchIntent.getComponent().getPackageName();
      }
      // Matches on either the input's own package or the package of the resolved viewer activity;
      // for example, a third-party app that views a hardware input's channels also maps to that
      // input.
      if ((TextUtils.equals(passthroughTvInputPackageName, packageName)) || (TextUtils.equals(tvInputLaunchPackageName, packageName))) {
        return resolvedTvInput;
      }
    }
    return null;
  }

  
  /**
   * The context is used only on the first call, which creates the instance under the class lock
   * from the application context's "tv_input" service.
   */
  public static TvInputResolver getInstance(Context context) {
    if (instance == null) {
      synchronized (TvInputResolver.class) {
        if (instance == null) {
          instance = new TvInputResolver(new TvInputManagerHolder((TvInputManager)context.getApplicationContext().getSystemService("tv_input"), null));
        }
      }
    }

    return instance;
  }

  private static volatile TvInputResolver instance;

  public TvInputResolver(TvInputManagerHolder managerHolder) {
    tvInputManager = managerHolder;
  }
  
  public static final ImmutableSet SHARED_PACKAGES = ImmutableSet.of(
      "com.google.android.backdrop",
      "com.android.tv.settings",
      "com.google.android.gms",
      "com.google.android.tvlauncher"
  );
}
