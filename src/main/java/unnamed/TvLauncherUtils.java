/*
 * Provides static helpers for a TV launcher. It parses an OEM XML configuration into an
 * OemConfigData, builds a scrubbed battery-stats record from HealthStats, and deletes preview
 * programs and channels in the TV provider. It also draws and stores channel logos, tracks
 * per-package channel quota use in shared preferences, and wraps file I/O failures with diagnostic
 * text. The XML parser walks pull-parser events with a tag stack, so each element knows its
 * enclosing section and unbalanced tags fail the parse. File errors flow from
 * createFileAccessException, which resolves a Uri to a File, through diagnoseFileError to
 * createInoperableFileException, which writes the message. Preview-program deletion first looks up
 * the row id with findPreviewProgramId, and both methods must run on a worker thread.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.health.HealthStats;
import android.system.Os;
import android.system.StructStat;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import android.support.media.tv.ChannelLogoUtils;

import androidx.palette.graphics.Target;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TvLauncherUtils {
  /**
   * Stays null until the first ensureHelper call creates it; later calls reuse the same instance.
   */
  private static SurveyUtils helper;
  public static AccountChangeListener sharedInstance;

  public TvLauncherUtils() {}

  public TvLauncherUtils(byte[] unused) {}

  /**
   * Returns true only when the whole document has been read with balanced tags. Any IOException or
   * XmlPullParserException is logged and turned into false rather than thrown. Fields are written
   * into oemConfigData as their elements are met, so a false result can leave it partly filled.
   * includeUi decides whether heads-up settings are read at all. operatorTier decides whether
   * force-launch, min-sleep and launch-on-wake values are applied; otherwise they are logged and
   * dropped.
   */
  public static boolean parseOemConfig(
      InputStream oemConfigFile,
      OemConfigData oemConfigData,
      boolean includeUi,
      boolean operatorTier) {
    // Holds the names of currently open elements, innermost first, because push and peek on
    // ArrayDeque both work at the head.
    ArrayDeque<String> tagStack = new ArrayDeque<>();
    try {
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      parser.setInput(new InputStreamReader(oemConfigFile));

      // Starts from the parser's current event and advances with next() until END_DOCUMENT. Text,
      // comments and other event types fall through to the default branch.
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        switch (event) {
          case XmlPullParser.START_TAG: {
            // Reads the parent element's name before the current one is pushed, so section names
            // the enclosing element; for the root element it stays null.
            String section = null;
            if (!tagStack.isEmpty()) {
              section = tagStack.peek();
            }

            // Every start tag is pushed, including ones the switch ignores, so the END_TAG branch
            // can match each of them against its closing tag.
            tagStack.push(parser.getName());

            switch (parser.getName()) {
              case "app": {
                // Quota entries count only inside partner-app-channel-quota; an app element
                // elsewhere is skipped. For example, package_name="p" with quota=" 3 " is trimmed
                // to "3" and stored as setChannelQuota("p", 3).
                if (section.equals("partner-app-channel-quota")) {
                  String packageName = parser.getAttributeValue(null, "package_name");
                  if (packageName == null) {
                    throw new XmlPullParserException(
                        "missing attributes for app in partner-app-channel-quota , package_name and quota are required.");
                  }
                  String quotaValue = parser.getAttributeValue(null, "quota");
                  if (quotaValue == null) {
                    throw new XmlPullParserException("missing value for attribute quota");
                  }
                  int quota;
                  try {
                    // Whitespace around the number is accepted, but a non-numeric value such as
                    // "three" becomes an XmlPullParserException and fails the whole parse.
                    quota = Integer.parseInt(quotaValue.trim());
                  } catch (NumberFormatException e) {
                    throw new XmlPullParserException(
                        "wrong attribute value " + quotaValue + "for attribute quota", parser, e);
                  }
                  oemConfigData.setChannelQuota(packageName, quota);
                }
                break;
              }
              case "package-name": {
                // Steps one event forward to read the element's text. That event is consumed here,
                // so the main loop continues from the event after it.
                parser.next();
                String text = parser.getText();
                // Both section names feed the same allowlist. A package-name inside any other
                // parent is read and then dropped.
                switch (section) {
                  case "partner-package-notification-whitelist":
                  case "partner-package-notification-allowlist":
                    oemConfigData.addNotificationAllowlistPackage(text);
                    break;
                  default:
                    break;
                }
                break;
              }
              case "headsup-notifications": {
                // When includeUi is false, none of the element's attributes are read, so the
                // heads-up fields keep whatever values they already had.
                if (includeUi) {
                  String location = parser.getAttributeValue(null, "location");
                  if (location != null) {
                    oemConfigData.headsUpLocation = location;
                  }
                  String font = parser.getAttributeValue(null, "font");
                  if (font != null) {
                    oemConfigData.headsUpFont = font;
                  }
                  String textColor = parser.getAttributeValue(null, "text_color");
                  if (textColor != null) {
                    try {
                      // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a color name.
                      // Unlike the numeric attributes, a bad color is only logged and skipped and
                      // does not fail the parse.
                      oemConfigData.setHeadsUpTextColor(Color.parseColor(textColor));
                    } catch (IllegalArgumentException e) {
                      Log.e(
                          "OemConfigXmlParser",
                          "Cannot decode notification text color ".concat(textColor),
                          e);
                    }
                  }
                  String backgroundColor = parser.getAttributeValue(null, "background_color");
                  if (backgroundColor != null) {
                    try {
                      oemConfigData.setHeadsUpBackgroundColor(Color.parseColor(backgroundColor));
                    } catch (IllegalArgumentException e) {
                      Log.e(
                          "OemConfigXmlParser",
                          "Cannot decode notification background color "
                              .concat(String.valueOf(backgroundColor)),
                          e);
                    }
                  }
                  // Heads-up notifications stay enabled unless the attribute says otherwise.
                  Boolean enabled = readBooleanAttribute(parser, "enabled");
                  // An unparseable value such as "yes" throws from readBooleanAttribute before
                  // this line runs, which aborts the parse.
                  oemConfigData.headsUpEnabled = enabled == null || enabled;
                }
                break;
              }
              case "launch-after-boot": {
                // package_name is required, and launchAfterBootPackage is stored on any tier. Only
                // force_launch, min_sleep_for_launch_on_wake and launch_on_wake depend on
                // operatorTier; use_main_intent does not.
                String packageName = parser.getAttributeValue(null, "package_name");
                if (packageName == null) {
                  throw new XmlPullParserException(
                      "missing package_name attribute in launch-after-boot");
                }
                oemConfigData.launchAfterBootPackage = packageName;
                // A null result means the attribute is absent, which leaves forceLaunchAfterBoot
                // untouched on every tier.
                Boolean forceLaunch = readBooleanAttribute(parser, "force_launch");
                if (forceLaunch != null) {
                  if (operatorTier) {
                    oemConfigData.forceLaunchAfterBoot = forceLaunch;
                  } else {
                    Log.w(
                        "OemConfigXmlParser",
                        "Non-operator tier devices can't force an OEM app on boot");
                  }
                }
                // The value is parsed before the tier check, so a malformed number fails the parse
                // even on non-operator devices, where the value would have been dropped anyway.
                String minSleepValue =
                    parser.getAttributeValue(null, "min_sleep_for_launch_on_wake");
                Integer minSleep = null;
                if (minSleepValue != null) {
                  try {
                    minSleep = Integer.parseInt(minSleepValue.trim());
                  } catch (NumberFormatException e) {
                    throw new XmlPullParserException(
                        "wrong attribute value "
                            + minSleepValue
                            + "for attribute min_sleep_for_launch_on_wake",
                        parser,
                        e);
                  }
                }
                // minSleep stays null when the attribute is absent, so neither the field nor the
                // warning is touched in that case.
                if (minSleep != null) {
                  if (operatorTier) {
                    oemConfigData.minSleepForLaunchOnWake = minSleep;
                  } else {
                    Log.w(
                        "OemConfigXmlParser",
                        "Non-operator tier devices can't launch an OEM app on wake");
                  }
                }
                Boolean launchOnWake = readBooleanAttribute(parser, "launch_on_wake");
                if (launchOnWake != null) {
                  if (operatorTier) {
                    oemConfigData.launchOnWake = launchOnWake;
                  } else {
                    Log.w(
                        "OemConfigXmlParser",
                        "Non-operator tier devices can't launch an OEM app on wake");
                  }
                }
                // Applied on every tier whenever the attribute is present.
                Boolean useMainIntent = readBooleanAttribute(parser, "use_main_intent");
                if (useMainIntent != null) {
                  oemConfigData.useMainIntent = useMainIntent;
                }
                break;
              }
              case "device-mode": {
                // Reads the element's text the same way package-name does. A null text throws and
                // fails the parse; otherwise DeviceMode.fromValue maps the string.
                parser.next();
                String mode = parser.getText();
                if (mode == null) {
                  throw new XmlPullParserException("Missing device mode");
                }
                oemConfigData.deviceMode = DeviceMode.fromValue(mode);
                break;
              }
              default:
                break;
            }
            break;
          }
          case XmlPullParser.END_TAG:
            // A closing tag must name the innermost open element. For example, <a><b></a> pops
            // "b", compares it with "a" and throws. TextUtils.equals also copes with null on
            // either side.
            if (tagStack.isEmpty()) {
              throw new XmlPullParserException("end tag without start tag");
            } else if (!TextUtils.equals(tagStack.pop(), parser.getName())) {
              throw new XmlPullParserException("start and end tags don't match");
            }
            break;

          default:
            break;
        }
      }

      // Reaching END_DOCUMENT with elements still open means the input ended early, and that
      // counts as a failure.
      if (!tagStack.isEmpty()) {
        throw new XmlPullParserException("missing end tag");
      }
      return true;
    } catch (IOException | XmlPullParserException e) {
      Log.e("OemConfigXmlParser", "Error parsing configuration file", e);
      return false;
    }
  }

  /**
   * Returns the raw list stored under the Gservices key tvlauncher:blacklisted_app_packages, as
   * produced by GservicesConfig.getStringList.
   */
  public static List getBlacklistedPackages(Context context) {
    return GservicesConfig.getStringList(
        context.getContentResolver(), "tvlauncher:blacklisted_app_packages");
  }

  public static void ensureHelper() {
    if (helper == null)
      helper = new SurveyUtils(BackgroundExecutors.executor);
  }

  /**
   * Builds a message such as "Inoperable file: canonical[/d/f] freeSpace[1024] protoName[c]
   * mode[33188]", keeping the original exception as the cause. The detail is added step by step,
   * so a later failure keeps what was already gathered.
   */
  private static IOException createInoperableFileException(
      File file, IOException exception, String codename) {
    String message = "Inoperable file:";

    try {
      // Locale.US keeps the numbers in ASCII digits whatever the device locale is. If
      // getCanonicalPath throws, the text becomes "Inoperable file: failed" without any of the
      // bracketed fields.
      message =
          message
              + String.format(
                  Locale.US,
                  " canonical[%s] freeSpace[%d] protoName[%s]",
                  file.getCanonicalPath(),
                  file.getFreeSpace(),
                  codename);
      try {
        // Os.stat reports failure through ErrnoException. The broad catch below drops only the
        // mode part and keeps the canonical, freeSpace and protoName fields.
        StructStat structStat = Os.stat(file.getCanonicalPath());
        message = message + String.format(Locale.US, " mode[%d]", structStat.st_mode);
      } catch (Exception e) {
        // the mode is left out when the file can't be stat'ed
      }
    } catch (IOException IOE) {
      message = message.concat(" failed");
    }

    return new IOException(message, exception);
  }

  /**
   * Checks whether the parent exists, is a directory, and can be read or written. Every branch
   * returns createInoperableFileException with the same file, cause and codename, so the message
   * comes from that method alone.
   */
  private static IOException diagnoseFileError(
          File file, IOException throwable, String codename) {
    File parent = file.getParentFile();
    if (null == parent)
      return createInoperableFileException(file, throwable, codename);
    else if (!parent.exists())
      return createInoperableFileException(file, throwable, codename);
    else if (parent.isDirectory())
      if (parent.canRead()) {
        if (parent.canWrite())
          return createInoperableFileException(file, throwable, codename);
        else
          return createInoperableFileException(file, throwable, codename);
      } else {
        if (parent.canWrite())
          return createInoperableFileException(file, throwable, codename);
        else
          return createInoperableFileException(file, throwable, codename);
      }
    else if (parent.canRead()) {
      if (parent.canWrite())
        return createInoperableFileException(file, throwable, codename);
      else
        return createInoperableFileException(file, throwable, codename);
    } else {
      if (parent.canWrite())
        return createInoperableFileException(file, throwable, codename);
      else
        return createInoperableFileException(file, throwable, codename);
    }
  }

  /**
   * Uses exact equality, so this is true only on API level 26 and false on earlier or later
   * releases.
   */
  public static boolean isAndroidO() {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
  }

  /**
   * Uses exact equality, so this is true only on API level 27.
   */
  public static boolean isAndroidOMr1() {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
  }

  /**
   * Returns three states: null when the attribute is absent, otherwise true or false. Matching
   * trims and ignores case, so " TRUE " gives true, while "1" or "yes" throws
   * XmlPullParserException.
   */
  private static Boolean readBooleanAttribute(XmlPullParser parser, String attribute)
      throws XmlPullParserException {
    String value = parser.getAttributeValue(null, attribute);
    if (value != null) {
      String trimValue = value.trim();
      if (trimValue.equalsIgnoreCase("true")) {
        return true;
      } else if (trimValue.equalsIgnoreCase("false")) {
        return false;
      } else {
        // Invalid boolean - out of spec.
        throw new XmlPullParserException(
            "Invalid boolean value " + trimValue + " specified for attribute " + attribute);
      }
    }
    return null;
  }

  /**
   * Copies HealthStats values into a BatteryStats message, keyed 10001 upward. Counters equal to 0
   * and null blobs are left unset; durations and converted enum values always go through builder
   * setters. The wakelock, sync, job and sensor lists are then run through
   * config.request.scrubber. The result is wrapped with the given time bounds, a fixed long id, a
   * hash of config.name and the source.
   */
  static BatteryStatsRecord buildBatteryStatsRecord(
      Long startTimeMs,
      Long endTimeMs,
      HealthStats stats,
      StatsSource source,
      ConfigBundle config) {
    // The builder starts from the shared default instance. Each direct field write below checks
    // isMutable and calls copyOnWrite first, so that default instance is never changed.
    BatteryStats.Builder builder = BatteryStats.defaultInstance.newBuilder();

    // A counter value of 0 is treated as absent: neither the field nor its presence bit is set.
    // Keys 10001 to 10004 take bits 1, 2, 4 and 8 of bitField0; for example, key 10003 with value
    // 7 sets bitField0 |= 4 and stat10003 = 7.
    long stat11 = LeanbackUtil.getCounter(stats, 10001);
    if (stat11 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 1;
      message.stat10001 = stat11;
    }
    long stat12 = LeanbackUtil.getCounter(stats, 10002);
    if (stat12 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 2;
      message.stat10002 = stat12;
    }
    long stat13 = LeanbackUtil.getCounter(stats, 10003);
    if (stat13 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 4;
      message.stat10003 = stat13;
    }
    long stat14 = LeanbackUtil.getCounter(stats, 10004);
    if (stat14 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 8;
      message.stat10004 = stat14;
    }
    // These duration fields are set whatever value getDuration returns, zero included, unlike the
    // counters above.
    builder.setStat10005(LeanbackUtil.getDuration(stats, 10005));
    builder.setStat10006(LeanbackUtil.getDuration(stats, 10006));
    builder.setStat10007(LeanbackUtil.getDuration(stats, 10007));
    builder.setStat10008(LeanbackUtil.getDuration(stats, 10008));
    builder.setStat10009(LeanbackUtil.getDuration(stats, 10009));
    builder.setStat10010(LeanbackUtil.getDuration(stats, 10010));
    // A blob is stored only when getBlob returns non-null. Presence bits follow field order across
    // types, so 10011 takes 0x10, between 10004's 0x8 and 10016's 0x20.
    ByteString stat111 = LeanbackUtil.getBlob(stats, 10011);
    if (stat111 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10011 = stat111;
      message.bitField0 |= 0x10;
    }
    builder.setStat10012(LeanbackUtil.getDuration(stats, 10012));
    // Raw enum values from HealthStats go through StateConverter and TypeConverter before they are
    // set, so the stored value is the converted one.
    builder.setStat10014(
        StateConverter.INSTANCE.convert(LeanbackUtil.getEnumValue(stats, 10014)));
    builder.setStat10015(
        TypeConverter.INSTANCE.convert(LeanbackUtil.getEnumValue(stats, 10015)));
    long stat161 = LeanbackUtil.getCounter(stats, 10016);
    if (stat161 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x20;
      message.stat10016 = stat161;
    }
    long stat171 = LeanbackUtil.getCounter(stats, 10017);
    if (stat171 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x40;
      message.stat10017 = stat171;
    }
    long stat181 = LeanbackUtil.getCounter(stats, 10018);
    if (stat181 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x80;
      message.stat10018 = stat181;
    }
    long stat191 = LeanbackUtil.getCounter(stats, 10019);
    if (stat191 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x100;
      message.stat10019 = stat191;
    }
    long stat1101 = LeanbackUtil.getCounter(stats, 10020);
    if (stat1101 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x200;
      message.stat10020 = stat1101;
    }
    long stat1111 = LeanbackUtil.getCounter(stats, 10021);
    if (stat1111 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x400;
      message.stat10021 = stat1111;
    }
    long stat1121 = LeanbackUtil.getCounter(stats, 10022);
    if (stat1121 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x800;
      message.stat10022 = stat1121;
    }
    long stat1131 = LeanbackUtil.getCounter(stats, 10023);
    if (stat1131 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x1000;
      message.stat10023 = stat1131;
    }
    long stat1141 = LeanbackUtil.getCounter(stats, 10024);
    if (stat1141 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x2000;
      message.stat10024 = stat1141;
    }
    long stat1151 = LeanbackUtil.getCounter(stats, 10025);
    if (stat1151 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x4000;
      message.stat10025 = stat1151;
    }
    long stat1161 = LeanbackUtil.getCounter(stats, 10026);
    if (stat1161 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x8000;
      message.stat10026 = stat1161;
    }
    long stat1171 = LeanbackUtil.getCounter(stats, 10027);
    if (stat1171 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x10000;
      message.stat10027 = stat1171;
    }
    long stat1181 = LeanbackUtil.getCounter(stats, 10028);
    if (stat1181 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x20000;
      message.stat10028 = stat1181;
    }
    long stat1191 = LeanbackUtil.getCounter(stats, 10029);
    if (stat1191 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x40000;
      message.stat10029 = stat1191;
    }
    ByteString blob = LeanbackUtil.getBlob(stats, 10030);
    if (blob != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10030 = blob;
      message.bitField0 |= 0x80000;
    }
    long stat1131_1 = LeanbackUtil.getCounter(stats, 10031);
    if (stat1131_1 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField0 |= 0x100000;
      message.stat10031 = stat1131_1;
    }
    ByteString blob_1 = LeanbackUtil.getBlob(stats, 10032);
    if (blob_1 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10032 = blob_1;
      message.bitField0 |= 0x200000;
    }
    ByteString blob_2 = LeanbackUtil.getBlob(stats, 10033);
    if (blob_2 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10033 = blob_2;
      message.bitField0 |= 0x400000;
    }
    ByteString blob_3 = LeanbackUtil.getBlob(stats, 10034);
    if (blob_3 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10034 = blob_3;
      message.bitField0 |= 0x800000;
    }
    ByteString blob_4 = LeanbackUtil.getBlob(stats, 10035);
    if (blob_4 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10035 = blob_4;
      message.bitField0 |= 0x1000000;
    }
    ByteString blob_5 = LeanbackUtil.getBlob(stats, 10036);
    if (blob_5 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10036 = blob_5;
      message.bitField0 |= 0x2000000;
    }
    ByteString blob_6 = LeanbackUtil.getBlob(stats, 10037);
    if (blob_6 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10037 = blob_6;
      message.bitField0 |= 0x4000000;
    }
    ByteString blob_7 = LeanbackUtil.getBlob(stats, 10038);
    if (blob_7 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10038 = blob_7;
      message.bitField0 |= 0x8000000;
    }
    ByteString blob_8 = LeanbackUtil.getBlob(stats, 10039);
    if (blob_8 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10039 = blob_8;
      message.bitField0 |= 0x10000000;
    }
    ByteString blob_9 = LeanbackUtil.getBlob(stats, 10040);
    if (blob_9 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10040 = blob_9;
      message.bitField0 |= 0x20000000;
    }
    ByteString blob_10 = LeanbackUtil.getBlob(stats, 10041);
    if (blob_10 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10041 = blob_10;
      message.bitField0 |= 0x40000000;
    }
    ByteString blob_11 = LeanbackUtil.getBlob(stats, 10042);
    // Bit 0x80000000 is the sign bit and the last of the 32 bits in bitField0. Every field after
    // 10042 records its presence in bitField1.
    if (blob_11 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10042 = blob_11;
      message.bitField0 |= 0x80000000;
    }
    ByteString blob_12 = LeanbackUtil.getBlob(stats, 10043);
    // Presence for 10043 starts over at bit 1 of bitField1, with 10044 at 2 and 10045 at 4.
    if (blob_12 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10043 = blob_12;
      message.bitField1 |= 1;
    }
    ByteString blob_13 = LeanbackUtil.getBlob(stats, 10044);
    if (blob_13 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10044 = blob_13;
      message.bitField1 |= 2;
    }
    long stat1171_1 = LeanbackUtil.getCounter(stats, 10045);
    if (stat1171_1 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 4;
      message.stat10045 = stat1171_1;
    }
    long stat181_1 = LeanbackUtil.getCounter(stats, 10046);
    if (stat181_1 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 8;
      message.stat10046 = stat181_1;
    }
    long stat181_2 = LeanbackUtil.getCounter(stats, 10047);
    if (stat181_2 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x10;
      message.stat10047 = stat181_2;
    }
    long stat1211 = LeanbackUtil.getCounter(stats, 10048);
    if (stat1211 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x20;
      message.stat10048 = stat1211;
    }
    long stat1221 = LeanbackUtil.getCounter(stats, 10049);
    if (stat1221 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x40;
      message.stat10049 = stat1221;
    }
    long stat1231 = LeanbackUtil.getCounter(stats, 10050);
    if (stat1231 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x80;
      message.stat10050 = stat1231;
    }
    long stat1241 = LeanbackUtil.getCounter(stats, 10051);
    if (stat1241 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x100;
      message.stat10051 = stat1241;
    }
    long stat1251 = LeanbackUtil.getCounter(stats, 10052);
    if (stat1251 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x200;
      message.stat10052 = stat1251;
    }
    long stat1261 = LeanbackUtil.getCounter(stats, 10053);
    if (stat1261 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x400;
      message.stat10053 = stat1261;
    }
    long stat1271 = LeanbackUtil.getCounter(stats, 10054);
    if (stat1271 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x800;
      message.stat10054 = stat1271;
    }
    long stat1281 = LeanbackUtil.getCounter(stats, 10055);
    if (stat1281 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x1000;
      message.stat10055 = stat1281;
    }
    long stat1291 = LeanbackUtil.getCounter(stats, 10056);
    if (stat1291 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x2000;
      message.stat10056 = stat1291;
    }
    long stat1301 = LeanbackUtil.getCounter(stats, 10057);
    if (stat1301 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x4000;
      message.stat10057 = stat1301;
    }
    long stat1311 = LeanbackUtil.getCounter(stats, 10058);
    if (stat1311 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x8000;
      message.stat10058 = stat1311;
    }
    long stat1321 = LeanbackUtil.getCounter(stats, 10059);
    if (stat1321 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x10000;
      message.stat10059 = stat1321;
    }
    // Key 10060 is not read. 10061 takes bitField1 bit 0x20000, directly after 10059's 0x10000.
    ByteString blob_14 = LeanbackUtil.getBlob(stats, 10061);
    if (blob_14 != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.stat10061 = blob_14;
      message.bitField1 |= 0x20000;
    }
    long stat1341 = LeanbackUtil.getCounter(stats, 10062);
    if (stat1341 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x40000;
      message.stat10062 = stat1341;
    }
    long stat1351 = LeanbackUtil.getCounter(stats, 10063);
    if (stat1351 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x80000;
      message.stat10063 = stat1351;
    }
    long stat1361 = LeanbackUtil.getCounter(stats, 10064);
    if (stat1361 != 0) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BatteryStats message = (BatteryStats) builder.instance;
      message.bitField1 |= 0x100000;
      message.stat10064 = stat1361;
    }
    // Scrub the wakelock, sync, job and sensor entries before building the record.
    BatteryStats scrubbedProto = (BatteryStats) builder.build();
    // Obtains a builder from the built message and merges that message into it. The scrub loops
    // therefore start with every field set above.
    BatteryStats.Builder protoBuilder = (BatteryStats.Builder) scrubbedProto.dynamicMethod(5);
    protoBuilder.mergeFrom(scrubbedProto);
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).wakelockSummaries);
    // Replaces each entry in place with its scrubbed form. The list size is read from
    // protoBuilder.instance on every pass, and the category passed to scrub tells the scrubber
    // what kind of entry it gets.
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).wakelockSummaries.size(); ++i) {
      protoBuilder.setWakelockSummary(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.WAKELOCK, protoBuilder.getWakelockSummary(i)));
    }
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).wakelockDetails);
    // Wakelock details use the same WAKELOCK category as the summaries, totals and samples.
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).wakelockDetails.size(); ++i) {
      protoBuilder.setWakelockDetail(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.WAKELOCK, protoBuilder.getWakelockDetail(i)));
    }
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).wakelockTotals);
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).wakelockTotals.size(); ++i) {
      protoBuilder.setWakelockTotal(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.WAKELOCK, protoBuilder.getWakelockTotal(i)));
    }
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).wakelockSamples);
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).wakelockSamples.size(); ++i) {
      protoBuilder.setWakelockSample(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.WAKELOCK, protoBuilder.getWakelockSample(i)));
    }
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).syncSummaries);
    // Sync, job and sensor summaries each pass their own category to the same scrubber, in that
    // order after the four wakelock lists.
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).syncSummaries.size(); ++i) {
      protoBuilder.setSyncSummary(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.SYNC, protoBuilder.getSyncSummary(i)));
    }
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).jobSummaries);
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).jobSummaries.size(); ++i) {
      protoBuilder.setJobSummary(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.JOB, protoBuilder.getJobSummary(i)));
    }
    Collections.unmodifiableList(((BatteryStats) protoBuilder.instance).sensorSummaries);
    for (int i = 0; i < ((BatteryStats) protoBuilder.instance).sensorSummaries.size(); ++i) {
      protoBuilder.setSensorSummary(
          i,
          ((StatsScrubber) config.request.scrubber).scrub(
              StatCategory.SENSOR, protoBuilder.getSensorSummary(i)));
    }

    // Rebuilds from the scrubbed builder. Only this message, not the first build above, goes into
    // the record.
    scrubbedProto = (BatteryStats) protoBuilder.build();
    // When config.name is non-null, its String hash is widened to long; for example, "abc" has
    // hashCode 96354 and gives 96354L. A null name gives 0L, and the last three arguments are
    // always null.
    return new BatteryStatsRecord(
        scrubbedProto,
        startTimeMs,
        endTimeMs,
        595237215L,
        config.name != null ? (long) (config.name.hashCode()) : 0L,
        source,
        null,
        null,
        null);
  }

  /**
   * Only Releasable results are released; anything else, including null, is left alone.
   */
  public static void closeResource(Result releasable) {
    if (releasable instanceof Releasable) {
      ((Releasable) releasable).release();
    }
  }

  /**
   * Adds packageName to both collections only when the map lacks it. Duplicates are therefore
   * ignored, and the list keeps the order of first sight. Callers must pass a matching list and
   * map, because only the map is checked.
   */
  public static void registerPackage(
      String packageName, List<String> uniquePackageNames, Map<String, PackageEntryBuilder> oemPackageEntryBuilders) {
    if (oemPackageEntryBuilders.containsKey(packageName)) {
      return;
    }
    uniquePackageNames.add(packageName);
    PackageEntryBuilder packageEntryBuilder = PackageEntry.create();
    packageEntryBuilder.setName(packageName);
    oemPackageEntryBuilders.put(packageName, packageEntryBuilder);
  }

  /**
   * Both arguments are checked up front and a null throws NullPointerException. The calling
   * package must be in SurveyController.accountAllowlist and the payload must pass isValidPayload;
   * otherwise the call only logs. On success the trigger state is marked not to show, with status
   * 4, and delivered. A Container wrapping an Ack with kind 6 is dispatched only when the settings
   * read from the app context enable it.
   */
  public static void reportSurveyDeclined(SurveyData surveyData, Context context) {
    Objects.requireNonNull(surveyData);
    Objects.requireNonNull(context);
    SurveyController controller = SurveyController.instance;
    SurveyEnvironment env = SurveyEnvironment.create();
    if (!SurveyController.accountAllowlist.contains(context.getPackageName())) {
      Log.e(
          "SurveyController",
          "Application "
              + context.getPackageName()
              + " must be explicitly allowlisted to make reportSurveyDeclined API call.");
    } else if (!SurveyController.isValidPayload(surveyData)) {
      Log.e("SurveyController", "Invalid survey payload");
    } else {
      Profile3 profile = surveyData.payload;
      String surveyId = surveyData.surveyId;
      // The accessibility-enabled flag is read here and passed to deliver along with the state.
      boolean fromAccessibility = ((android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
      SurveyTriggerState state = controller.createAnswer(context, surveyData.triggerId, surveyId);
      state.shouldShow = false;
      state.status = 4;
      new SurveyNotifier(context, surveyData.surveyId, surveyData.payload)
          .deliver(state, fromAccessibility);
      // An empty account name is normalized to null before it is handed to the dispatcher.
      String accountName = TextUtils.isEmpty(controller.accountName) ? null : controller.accountName;
      if (Context2.isSettingEnabled(SettingsReader.read(ApplicationContextHolder.appContext))) {
        SurveyEventDispatcher dispatcher = SurveyEventDispatcher.getInstance();
        ProtoBuilder builder = Container.defaultInstance.newBuilder();
        Ack ack = Ack.defaultInstance;
        // Same copy-on-write guard as for battery stats, so the shared Container default instance
        // is never written.
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        Container container = (Container) builder.instance;
        Objects.requireNonNull(ack);
        container.payload = ack;
        container.kind = 6;
        dispatcher.dispatch(
            (Container) builder.build(),
            env.getClientId(),
            env.getLocale(),
            context,
            accountName);
      }
    }
  }

  /**
   * Joins id straight onto the existing path with no separator. A path of "/channels/" with id "5"
   * gives "/channels/5", while "/channels" gives "/channels5". Scheme, authority and query are
   * kept by buildUpon.
   */
  public static Uri appendPath(Uri child, String id) {
    String path = child.getPath();
    path = path + id;
    return child.buildUpon().path(path).build();
  }

  /**
   * Resolves the Uri to a File with every resolve option allowed. If resolving fails, the caller
   * gets a plain IOException wrapping the original, with no diagnostics. Otherwise the file's
   * existence, type and read and write flags are checked. Every branch returns diagnoseFileError
   * for the resolved file, cause and codename.
   */
  public static IOException createFileAccessException(
      FileResolver fileResolver, Uri fileUri, IOException exception, String codename) {
    ResolveOptions resolveOptions;
    File resolved;
    try {
      resolveOptions = ResolveOptions.create();
      resolveOptions.allowAll();
      resolved = (File) fileResolver.resolve(fileUri, resolveOptions);
    } catch (IOException IOE) {
      return new IOException(exception);
    }

    if (resolved.exists()) {
      if (resolved.isFile()) {
        if (resolved.canRead()) {
          if (resolved.canWrite())
            return diagnoseFileError(resolved, exception, codename);
          else
            return diagnoseFileError(resolved, exception, codename);
        } else {
          if (resolved.canWrite())
            return diagnoseFileError(resolved, exception, codename);
          else
            return diagnoseFileError(resolved, exception, codename);
        }
      } else if (resolved.canRead()) {
        if (resolved.canWrite())
          return diagnoseFileError(resolved, exception, codename);
        else
          return diagnoseFileError(resolved, exception, codename);
      } else {
        if (resolved.canWrite())
          return diagnoseFileError(resolved, exception, codename);
        else
          return diagnoseFileError(resolved, exception, codename);
      }
    } else
      return diagnoseFileError(resolved, exception, codename);
  }

  /**
   * Looks up a preview program by internal_provider_id and returns its _id from the first matching
   * row. It returns -1 when the cursor is null or there are no rows. The id is matched in
   * Uri-encoded form, so "a b" is searched as "a%20b". assertWorkerThread runs first.
   */
  public static long findPreviewProgramId(Context context, String id) {
    BackgroundThreads.assertWorkerThread();
    String[] projection = {"_id"};
    String[] selectionArgs = {Uri.encode(id)};

    // Try-with-resources closes the cursor on every path, and a null cursor is allowed because
    // close is skipped for null resources.
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                TvContract.PreviewPrograms.CONTENT_URI,
                projection,
                "internal_provider_id = ?",
                selectionArgs,
                null)) {
      if (cursor != null && cursor.moveToFirst()) {
        long programId = cursor.getLong(0);
        return programId;
      } else {
        return -1;
      }
    }
  }

  /**
   * -1 from the lookup means no such program, so nothing is deleted. An IllegalArgumentException
   * from the provider is passed to handleExceptionsIfNeeded instead of propagating.
   */
  public static void deletePreviewProgram(Context context, String id) {
    BackgroundThreads.assertWorkerThread();
    long programId = findPreviewProgramId(context, id);
    if (programId != -1) {
      TvProviderResolver resolver = new TvProviderResolver(context);
      Uri programUriWithId = TvContract.buildPreviewProgramUri(programId);
      try {
        resolver.contentResolver.delete(programUriWithId, null, null);
      } catch (IllegalArgumentException e) {
        TvProviderResolver.handleExceptionsIfNeeded(resolver.appContext, e);
      }
    }
  }

  /**
   * Returns null when the package is not installed; otherwise returns the label from
   * PackageManager as a String.
   */
  public static String getAppLabel(Context context, String packageName) {
    PackageManager pm = context.getPackageManager();

    ApplicationInfo appInfo;
    try {
      appInfo = pm.getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }

    return pm.getApplicationLabel(appInfo).toString();
  }

  /**
   * An empty collection returns before any resolver is created. All deletes go out as one
   * applyBatch call. OperationApplicationException and RemoteException are logged, not thrown, so
   * the caller cannot tell whether the batch ran.
   */
  public static void deleteChannels(Context context, Collection<Long> channelIds) {
    if (channelIds.isEmpty()) {
      return;
    }
    ArrayList<ContentProviderOperation> deleteOperations = new ArrayList<>();
    for (Long channelId : channelIds) {
      deleteOperations.add(
          ContentProviderOperation.newDelete(TvContract.buildChannelUri(channelId)).build());
    }
    try {
      TvProviderResolver resolver = new TvProviderResolver(context);
      resolver.applyBatch(deleteOperations);
    } catch (OperationApplicationException | RemoteException e) {
      Log.e("TVChannelUtils", "deleting channels failed", e);
    }
  }

  /**
   * Turns the app's icon into a bitmap and scales it to a fixed icon width, keeping its aspect
   * ratio. It centers the icon on a square filled with a darkened muted color from the icon's
   * palette and stores the result as the channel's logo. A missing package or an icon that cannot
   * be rendered returns without storing anything.
   */
  public static void updateChannelLogo(Context context, long channelId, String packageName) {
    PackageManager pm = context.getPackageManager();
    Bitmap appBitmap = null;
    try {
      ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
      Drawable appDrawable = pm.getApplicationIcon(appInfo);
      if (appDrawable == null) {
        appBitmap = null;
      } else if (appDrawable instanceof BitmapDrawable) {
        appBitmap = ((BitmapDrawable) appDrawable).getBitmap();
      } else {
        // Non-bitmap drawables are drawn onto a new ARGB_8888 bitmap at their intrinsic size. A
        // drawable that reports no intrinsic size, width or height 0 or less, yields no bitmap.
        int width = appDrawable.getIntrinsicWidth();
        int height = appDrawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
          appBitmap = null;
        } else {
          appBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(appBitmap);
          appDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
          appDrawable.draw(canvas);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      appBitmap = null;
    }

    if (appBitmap == null) {
      return;
    }

    try {
      Resources res = context.getResources();
      int width = appBitmap.getWidth();
      int height = appBitmap.getHeight();
      int iconWidth = res.getDimensionPixelSize(R.dimen.channel_content_view_app_icon_width);
      int bgWidthHeight = res.getDimensionPixelSize(R.dimen.channel_content_view_bg_width_height);
      int iconXPos = (bgWidthHeight - iconWidth) / 2;
      // Keeps the icon's aspect ratio at the fixed width. For example, a 200x100 icon with
      // iconWidth 80 gives ratio 2 and iconHeight 40. With bgWidthHeight 120, it sits at x 20 and
      // y 40.
      int iconHeight = (int) ((float) (iconWidth) / ((float) width / (float) height));
      int iconYPos = (bgWidthHeight - iconHeight) / 2;
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(appBitmap, iconWidth, iconHeight, true);
      Bitmap logoBitmap = Bitmap.createBitmap(bgWidthHeight, bgWidthHeight, Bitmap.Config.ARGB_8888);
      List targets = new ArrayList<>();
      List filters = new ArrayList<>();
      // A recycled source bitmap is reported as IllegalArgumentException, which the catch below
      // routes to handleExceptionsIfNeeded.
      if (appBitmap.isRecycled()) {
        throw new IllegalArgumentException("Bitmap is not valid");
      }
      filters.add(ColorPalette.DEFAULT_FILTER);
      targets.add(Target.LIGHT_VIBRANT);
      targets.add(Target.VIBRANT);
      targets.add(Target.DARK_VIBRANT);
      targets.add(Target.LIGHT_MUTED);
      targets.add(Target.DARK_MUTED);
      targets.add(Target.MUTED);
      ColorPalette palette = PaletteHelper.generate(appBitmap, targets, filters);
      int logoColor;
      // 0 is the default when no dark-muted swatch exists. A swatch whose color is exactly 0 is
      // therefore also treated as missing and takes the fallback resource color.
      int swatchDarkRgb = palette.getColorOrDefault(Target.DARK_MUTED, 0);
      if (swatchDarkRgb != 0) {
        float scaleBrightness = res.getFraction(R.fraction.channel_content_view_bg_brightness_scale, 1, 1);
        float[] hslColors = new float[3];
        // The array receives hue, saturation and value, so index 2 is the HSV value. Multiplying
        // it by the resource fraction darkens the color; for example, value 0.5 with fraction 0.8
        // becomes 0.4.
        Color.RGBToHSV(Color.red(swatchDarkRgb), Color.green(swatchDarkRgb), Color.blue(swatchDarkRgb), hslColors);
        hslColors[2] *= scaleBrightness;
        logoColor = Color.HSVToColor(hslColors);
      } else {
        logoColor = res.getColor(R.color.channel_content_view_bg_fallback_color, null);
      }

      // The background color is drawn first and the scaled icon over it, so the icon stays on top.
      Canvas combinedCanvas = new Canvas(logoBitmap);
      combinedCanvas.drawColor(logoColor);
      combinedCanvas.drawBitmap(scaledBitmap, iconXPos, iconYPos, null);
      ChannelLogoUtils.storeChannelLogo(context, channelId, logoBitmap);
    } catch (IllegalArgumentException e) {
      TvProviderResolver.handleExceptionsIfNeeded(context, e);
    }
  }

  /**
   * Quota use is stored per package name in the private "ChannelsQuotaUse" preferences.
   * defaultValue is returned when the package has no entry yet.
   */
  public static int getQuotaUse(Context context, String packageName, int defaultValue) {
    return context
        .getSharedPreferences("ChannelsQuotaUse", Context.MODE_PRIVATE)
        .getInt(packageName, defaultValue);
  }

  /**
   * apply writes to disk in the background, but the new value is visible at once to getQuotaUse in
   * the same process.
   */
  public static void setQuotaUse(Context context, String packageName, int quotaInUse) {
    context
        .getSharedPreferences("ChannelsQuotaUse", Context.MODE_PRIVATE)
        .edit()
        .putInt(packageName, quotaInUse)
        .apply();
  }

  /**
   * API 28 and later read getLongVersionCode; older releases read the int versionCode field. A
   * package that is not installed is logged and reported as 0.
   */
  public static long getPackageVersionCode(Context context, String packageName) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      long version;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        version = packageInfo.getLongVersionCode();
      } else {
        version = packageInfo.versionCode;
      }
      return version;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("PackageUtils", "Could not retrieve application version code", e);
      return 0L;
    }
  }
}
