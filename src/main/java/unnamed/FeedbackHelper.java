/*
 * Keeps the feedback reports held in a FeedbackReportMap builder and turns them into sent
 * feedback. processFeedbackReports walks every stored report, sends certified ones through
 * sendFeedback and rewrites their type, drops stale entries, and deletes files that no kept report
 * still needs. markAllCertified and applyBugreportPath set flags on every report in the same
 * builder. sendFeedback reads bugreport and screenshot files from the app files directory, adds
 * logs and named attachments only when PII is allowed, and hands the result to a FeedbackSubmitter
 * once the attachment futures settle. Bugreport capture starts through startBugreport on a
 * sequential executor, and the in-progress file names kept in bugreportState stop those files from
 * being deleted without first cancelling the capture.
 */
package unnamed;

import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BugreportManager;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.ArrayMap;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.tv.feedback.internal.FeedbackCleanupWorker;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FluentFuture;

public final class FeedbackHelper {
  public static final ClassLogger logger =
      ClassLogger.forClass("com/google/android/libraries/tv/feedback/internal/FeedbackHelper");
  /**
   * Process-wide instance read by getInstance, which throws while this is still null.
   */
  public static FeedbackHelper instance;
  public final FeedbackSettings settings;
  public final Executor executor;
  /**
   * Wraps executor so that bugreport starts submitted through startBugreport run one at a time, in
   * submission order.
   */
  public final Executor serialExecutor;
  /**
   * Source of named attachments; sendFeedback includes only those whose names the report lists.
   */
  private final FeedbackSourceSet feedbackSources;
  public final VeIdentifier scrubber;
  public final Context context;
  public final AsyncRunner asyncRunner;
  public final BugreportManager bugreportManager;
  /**
   * File names of the bugreport and screenshot of the capture in progress, or null;
   * processFeedbackReports cancels that capture and clears this field before deleting either file.
   */
  public BugreportCallbackImpl bugreportState;
  /**
   * Largest bugreport, in bytes, that sendFeedback attaches; a bugreport of exactly this size is
   * still attached.
   */
  private final long maxBugreportSize;
  public final SystemLogsFetcher systemLogsFetcher;
  public final ReportTypeResolver reportTypeResolver;
  /**
   * Called by applyBugreportPath with its error reason, once for each stored report, whenever this
   * is not null.
   */
  public AccountChangeListener sessionListener;

  public FeedbackHelper() {
    // Every collaborator is read from the ServiceFactory instance and cast to the type it is used
    // as here.
    ServiceFactory concurrentProcessingService = ServiceFactory.getInstance();

    this.context = (Context) concurrentProcessingService.context;
    this.settings = (FeedbackSettings) concurrentProcessingService.settings;
    this.executor = (Executor) concurrentProcessingService.executor;
    this.serialExecutor = MoreExecutors.newSequentialExecutor(executor);
    this.asyncRunner = (AsyncRunner) concurrentProcessingService.asyncRunner;

    FeedbackInitConfig config = (FeedbackInitConfig) concurrentProcessingService.config;
    this.maxBugreportSize = config.maxBugreportSize;
    this.scrubber = VeIdentifier.from(config.onSendFailedListener);
    this.feedbackSources = config.psbdProviders;

    // BugreportManager is requested only on API 29 or later with the DUMP permission granted;
    // otherwise the field stays null and startBugreport returns an already completed future.
    this.bugreportManager =
        (Build.VERSION.SDK_INT >= 29
                && context.checkSelfPermission(android.Manifest.permission.DUMP)
                    == PackageManager.PERMISSION_GRANTED)
            ? context.getSystemService(BugreportManager.class)
            : null;
    this.systemLogsFetcher = (SystemLogsFetcher) concurrentProcessingService.systemLogsFetcher;
    this.reportTypeResolver = (ReportTypeResolver) concurrentProcessingService.reportTypeResolver;
  }

  /**
   * Fails with IllegalStateException instead of returning null when no instance has been assigned.
   */
  public static FeedbackHelper getInstance() {
    FeedbackHelper helper = instance;
    if (helper != null) {
      return helper;
    } else {
      throw new IllegalStateException("FeedbackHelper was accessed before it was initialized");
    }
  }

  /** Joins the lines as UTF-8, each followed by a newline. */
  public static byte[] concatLinesUtf8(List lines) {
    byte[] newlineBytes = "\n".getBytes(StandardCharsets.UTF_8);
    // A first pass sizes the array exactly: one newline per line, plus each line's UTF-8 length as
    // counted below.
    int totalLength = newlineBytes.length * lines.size();
    Iterator iterator = lines.iterator();
    while (iterator.hasNext()) {
      String str = (String) iterator.next();
      int slowPathLength = 0;
      int length = str.length();
      int pos = 0;
      // Skip the leading ASCII run.
      while (pos < length && str.charAt(pos) < 128) {
        pos++;
      }
      // The count starts at the UTF-16 length, and each non-ASCII char adds its extra bytes; for
      // "aé", 'a' is skipped as ASCII, then é (233) adds (127 - 233) >>> 31 = 1, giving 3 bytes.
      int utf8Length = length;
      while (pos < length) {
        char charAt = str.charAt(pos);
        if (charAt < 2048) {
          utf8Length += (127 - charAt) >>> 31;
          pos++;
          continue;
        }
        // From the first char at or above 2048 onward, the slow path counts the rest of the line:
        // each such char adds 2 (€ is 1 + 2 = 3 bytes), and a surrogate pair adds 2 once and skips
        // its low half, so the pair's 2 chars count as 4 bytes.
        int utf16Length = str.length();
        for (; pos < utf16Length; pos++) {
          char ch = str.charAt(pos);
          if (ch < 2048) {
            slowPathLength += (127 - ch) >>> 31;
          } else {
            slowPathLength += 2;
            if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
              // codePointAt returns the char itself only when it does not start a valid pair, so a
              // lone high or low surrogate is rejected instead of being miscounted.
              if (Character.codePointAt(str, pos) == ch) {
                throw new IllegalArgumentException(Logging.concat(pos, "Unpaired surrogate at index "));
              }
              pos++;
            }
          }
        }
        utf8Length += slowPathLength;
        break;
      }
      // A smaller result means the int overflowed.
      if (utf8Length < length) {
        throw new IllegalArgumentException(
            "UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
      }
      totalLength += utf8Length;
    }
    // The second pass copies each line's UTF-8 bytes and then a newline; for any string the first
    // pass accepted, these lengths match that pass, so the array is filled exactly. An empty list
    // yields an empty array.
    byte[] bytesArray = new byte[totalLength];
    int index = 0;
    for (String str : (List<String>) lines) {
      byte[] strBytes = str.getBytes(StandardCharsets.UTF_8);
      System.arraycopy(strBytes, 0, bytesArray, index, strBytes.length);
      int newIndex = index + strBytes.length;
      System.arraycopy(newlineBytes, 0, bytesArray, newIndex, newlineBytes.length);
      index = newIndex + newlineBytes.length;
    }
    return bytesArray;
  }

  /**
   * Sets certified on every stored report. Each report is copied into its own builder, changed
   * there and put back under the same key, rather than changing the stored message.
   */
  public static void markAllCertified(MessageBuilder builder) {
    for (Map.Entry entry :
        Collections.unmodifiableMap(
                Collections.unmodifiableMap(((FeedbackReportMap) builder.instance).reports))
            .entrySet()) {
      String id = (String) entry.getKey();
      GeneratedBase report = (FeedbackReportProto) entry.getValue();
      MessageBuilder reportBuilder = (MessageBuilder) report.runMethod(5);
      reportBuilder.mergeFrom(report);
      if (!reportBuilder.instance.isMutable()) {
        reportBuilder.copyOnWrite();
      }
      FeedbackReportProto certifiedReport = (FeedbackReportProto) reportBuilder.instance;
      certifiedReport.certified = true;
      // copyOnWrite runs before getReports so the put lands in the builder's own message;
      // getReports then swaps in a mutable copy of the map if needed.
      builder.copyOnWrite();
      ((FeedbackReportMap) builder.instance).getReports().put(id, (FeedbackReportProto) reportBuilder.build());
    }
  }

  /**
   * Reconciles every stored report with the files on disk in one pass: each report is removed,
   * sent or left alone, and each file it references is marked to delete or keep. Removals and
   * deletions happen only after the loop.
   */
  public final void processFeedbackReports(MessageBuilder builder, boolean isInit) {
    // Schedule the cleanup worker.
    TimeUnit unit = TimeUnit.DAYS;
    PeriodicWorkRequest.Builder requestBuilder =
        new PeriodicWorkRequest.Builder(FeedbackCleanupWorker.class, 1, unit);
    requestBuilder.addTag("atv_feedback_cleanup_worker");
    requestBuilder.setConstraints(new Constraints.Builder().setRequiresDeviceIdle(true).build());
    requestBuilder.setInitialDelay(FeedbackCleanupWorker.cleanupIntervalMillis, TimeUnit.MILLISECONDS);
    // KEEP leaves an already scheduled cleanup worker as it is, so calling this on every run does
    // not reset its daily period or its initial delay.
    WorkManager.getInstance(this.context)
        .enqueueUniquePeriodicWork(
            "atv_feedback_cleanup_worker", ExistingPeriodicWorkPolicy.KEEP, requestBuilder.build());

    // Maps each file name to delete (true) or keep (false). A name is set to true only when
    // absent, while keep decisions overwrite, so one report that keeps a file outweighs any number
    // of reports that would delete it.
    Map<String, Boolean> deleteFilesMap = new ArrayMap<>();
    // Aggregate reports to delete
    List<String> reportsToRemove = new ArrayList<>();

    for (Map.Entry entry :
        Collections.unmodifiableMap(
                Collections.unmodifiableMap(((FeedbackReportMap) builder.instance).reports))
            .entrySet()) {
      String id = (String) entry.getKey();
      FeedbackReportProto report = (FeedbackReportProto) entry.getValue();
      int reportType = ReportTypeResolver.decode(report.reportType);

      if (reportType != 0 && reportType == 3 && !isInit) {
        // Reports already handed off for sending are only revisited on init.
        continue;
      }

      boolean processed = false;

      // Remove reports made on a different build, or certified reports without feedback options.
      if ((report.certified && report.optionsBytes.isEmpty())
          || !Build.FINGERPRINT.equals(report.buildFingerprint)) {
        reportsToRemove.add(id);
      } else {
        int type = ReportTypeResolver.decode(report.reportType);
        if (type != 0 && type == 4) {
          // Remove the report entry; its files are handled below.
          reportsToRemove.add(id);
        } else if (report.certified) {
          // A report that has a bugreport not yet marked uploaded, with bit 0x1 set, is not sent
          // at once; it waits for the time check below.
          if (report.hasBugreport
              && !report.uploaded
              && (report.presenceBits & 0x00000001) != 0) {
            // The bugreport has not finished; send without it once it has waited too long.
            if ((report.presenceBits & 0x00000004) != 0
                && report.createdAtMillis + FeedbackCleanupWorker.cleanupIntervalMillis
                    <= System.currentTimeMillis()) {
              ((LogStatement)
                      ((LogStatement) logger.atWarning())
                          .atSite(
                              "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                              "processFeedbackReports",
                              475,
                              "FeedbackHelper.java"))
                  .logFormatted("Sending orphaned feedback: %s", id);
              sendFeedback(
                  id,
                  toFeedbackOptions(report.optionsBytes),
                  report.systemLogEntries,
                  report.sourceIds,
                  report.bugreportEnabled,
                  report.hasBugreport,
                  report.bugreportPath,
                  "bug_report_never_finished",
                  report.screenshotRequested,
                  report.screenshotPath,
                  report.screenshotBytes,
                  report.systemLogs,
                  report.eventLogs);
              // After sending, the report is stored again with type 3, so later runs with isInit
              // false skip it at the check above.
              MessageBuilder failedBuilder = (MessageBuilder) report.runMethod(5);
              failedBuilder.mergeFrom(report);
              if (!failedBuilder.instance.isMutable()) {
                failedBuilder.copyOnWrite();
              }
              FeedbackReportProto beforeFailedReportProto = (FeedbackReportProto) failedBuilder.instance;
              beforeFailedReportProto.reportType = ReportTypeResolver.encodeReportType(3);

              FeedbackReportProto failedReport = (FeedbackReportProto) failedBuilder.build();

              builder.copyOnWrite();
              ((FeedbackReportMap) builder.instance).getReports().put(id, failedReport);
              processed = true;
            }
          } else {
            // Any other certified report is sent immediately, with its own stored error reason.
            sendFeedback(
                id,
                toFeedbackOptions(report.optionsBytes),
                report.systemLogEntries,
                report.sourceIds,
                report.bugreportEnabled,
                report.hasBugreport,
                report.bugreportPath,
                report.errorReason,
                report.screenshotRequested,
                report.screenshotPath,
                report.screenshotBytes,
                report.systemLogs,
                report.eventLogs);
            MessageBuilder successBuilder = (MessageBuilder) report.runMethod(5);
            successBuilder.mergeFrom(report);
            if (!successBuilder.instance.isMutable()) {
              successBuilder.copyOnWrite();
            }
            FeedbackReportProto beforeSuccessReportProto = (FeedbackReportProto) successBuilder.instance;
            beforeSuccessReportProto.reportType = ReportTypeResolver.encodeReportType(3);

            FeedbackReportProto successReport = (FeedbackReportProto) successBuilder.build();

            builder.copyOnWrite();
            ((FeedbackReportMap) builder.instance).getReports().put(id, successReport);
            processed = true;
          }
        }
      }

      // Files we can mark for deletion
      if (deleteFilesMap.get(report.bugreportPath) == null) {
        deleteFilesMap.put(report.bugreportPath, true);
      }
      if (deleteFilesMap.get(report.screenshotPath) == null) {
        deleteFilesMap.put(report.screenshotPath, true);
      }

      // Files we can't mark for deletion yet
      if (!report.certified) {
        deleteFilesMap.put(report.bugreportPath, false);
        deleteFilesMap.put(report.screenshotPath, false);
      } else if (report.hasBugreport && !report.uploaded) {
        deleteFilesMap.put(report.bugreportPath, false);
        deleteFilesMap.put(report.screenshotPath, false);
      } else {
        // If the report was not just sent, its files stay marked true and are deleted unless
        // another report keeps them.
        if (processed) {
          // Keep the files of a report that was just sent.
          if (report.hasBugreport) {
            deleteFilesMap.put(report.bugreportPath, false);
          }
          if (report.screenshotRequested) {
            deleteFilesMap.put(report.screenshotPath, false);
          }
        }
      }
    }

    // Mark bugreport files for deletion that don't belong to any report
    String[] filenamesInDir = context.getFilesDir().list(BugreportFileFilter.INSTANCE);
    // Files in the files directory that match BugreportFileFilter and belong to no report are
    // marked for deletion; list returns null when the directory cannot be read, which is treated
    // as no files.
    List<String> filenames =
        filenamesInDir == null
            ? ImmutableList.of()
            : ImmutableList.copyOf(filenamesInDir);
    for (String name : filenames) {
      if (deleteFilesMap.get(name) == null) {
        deleteFilesMap.put(name, true);
      }
    }

    // Delete files marked for deletion
    for (Map.Entry<String, Boolean> deleteFileEntry : deleteFilesMap.entrySet()) {
      if (deleteFileEntry.getValue()) {
        String filename = deleteFileEntry.getKey();
        // If a file to delete belongs to the capture in progress, that capture is cancelled and
        // bugreportState cleared before the file is deleted.
        if (bugreportState != null
            && (filename.equals(bugreportState.bugreportName)
                || filename.equals(bugreportState.screenshotName))) {
          bugreportManager.cancelBugreport();
          bugreportState = null;
          ((LogStatement)
                  ((LogStatement) logger.atInfo())
                      .atSite(
                          "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                          "processFeedbackReports",
                          545,
                          "FeedbackHelper.java"))
              .log("Bugreport cancelled");
        }
        // deleteFile skips and logs null or empty names, so a report without a bugreport or
        // screenshot path deletes nothing here.
        deleteFile(filename);
      }
    }

    // Remove reports marked for deletion
    for (String reportId : reportsToRemove) {
      // The builder is made mutable only when needed, and getReports then supplies a mutable map
      // to remove from.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ((FeedbackReportMap) builder.instance).getReports().remove(reportId);
    }
  }

  /**
   * Marks every stored report uploaded. When errorReason is not null, it also stores that reason
   * and sets bit 0x8 of presenceBits. The listener is called once per report, so an empty map
   * calls it never.
   */
  public final void applyBugreportPath(MessageBuilder builder, String errorReason) {
    for (Map.Entry entry :
        Collections.unmodifiableMap(
                Collections.unmodifiableMap(((FeedbackReportMap) builder.instance).reports))
            .entrySet()) {
      GeneratedBase report = (FeedbackReportProto) entry.getValue();
      MessageBuilder reportBuilder = (MessageBuilder) report.runMethod(5);
      reportBuilder.mergeFrom(report);
      if (!reportBuilder.instance.isMutable()) {
        reportBuilder.copyOnWrite();
      }
      FeedbackReportProto beforeApplyReportProto = (FeedbackReportProto) reportBuilder.instance;
      beforeApplyReportProto.uploaded = true;

      if (errorReason != null) {
        if (!reportBuilder.instance.isMutable()) {
          reportBuilder.copyOnWrite();
        }
        FeedbackReportProto beforeApplyReportProto2 = (FeedbackReportProto) reportBuilder.instance;
        beforeApplyReportProto2.presenceBits |= 0x00000008;
        beforeApplyReportProto2.errorReason = errorReason;
      }

      AccountChangeListener listener = sessionListener;
      if (listener != null) {
        listener.onBugreportFinished(errorReason);
      }

      builder.copyOnWrite();
      ((FeedbackReportMap) builder.instance).getReports().put((String) entry.getKey(), (FeedbackReportProto) reportBuilder.build());
    }
  }

  /**
   * Rebuilds FeedbackOptions from the raw Parcel bytes stored in the report. Empty bytes, or any
   * exception while unmarshalling, yield null, and the Parcel is recycled in every case.
   */
  private static FeedbackOptions toFeedbackOptions(ByteString bytes) {
    if (bytes.isEmpty()) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    byte[] parcelBytes = bytes.toByteArray();
    try {
      parcel.unmarshall(parcelBytes, 0, parcelBytes.length);
      // unmarshall leaves the read position at the end of the data, so it is reset to 0 before the
      // creator reads.
      parcel.setDataPosition(0);
      return (FeedbackOptions) FeedbackOptions.CREATOR.createFromParcel(parcel);
    } catch (Exception e) {
      Logging.logWithCause(
          logger.atError(),
          "Failed to unmarshall feedback options",
          "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
          "toFeedbackOptions",
          (char) 1029,
          "FeedbackHelper.java",
          e);
    } finally {
      parcel.recycle();
    }
    return null;
  }

  /**
   * Builds and sends one report asynchronously. isPIIAllowed gates the bugreport, the screenshot
   * and both log lists, and together with availability it gates the attachments. Files are read on
   * the caller's thread before any future starts.
   */
  private final void sendFeedback(
      String feedbackId,
      FeedbackOptions options,
      List attachmentNames,
      String sourceName,
      boolean isPIIAllowed,
      boolean hasBugreport,
      String bugreportPath,
      String errorReason,
      boolean screenshotRequested,
      String screenshotPath,
      ByteString screenshotBytes,
      List systemLogs,
      List eventLogs) {
    byte[] bytes = null;
    // The bugreport file is read only when PII is allowed and the report has a bugreport;
    // otherwise bytes stays null and no bugreport is attached.
    if (isPIIAllowed) {
      if (hasBugreport) {
        bytes = readFileBytes(bugreportPath);
      }
    }

    Bitmap screenshotBitmap = null;
    if (isPIIAllowed && screenshotRequested) {
      byte[] screenshotBytesArray = null;
      // Screenshot bytes stored in the report take precedence, and the file at screenshotPath is
      // read only when they are empty. A failed read or a failed decode leaves the bitmap null.
      if (!screenshotBytes.isEmpty()) {
        screenshotBytesArray = screenshotBytes.toByteArray();
      } else {
        screenshotBytesArray = readFileBytes(screenshotPath);
      }
      if (screenshotBytesArray != null) {
        screenshotBitmap =
            BitmapFactory.decodeByteArray(screenshotBytesArray, 0, screenshotBytesArray.length);
      }
    }

    if (isPIIAllowed && screenshotRequested && screenshotBitmap == null) {
      ((LogStatement)
              ((LogStatement) logger.atWarning())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "sendFeedback",
                      580,
                      "FeedbackHelper.java"))
          .logFormatted("Failed to decode bitmap of %s", screenshotPath);
    }

    FeedbackReportBuilder feedbackBuilder =
        new FeedbackReportBuilder(options);

    // anonymous is the inverse of isPIIAllowed and is checked again below before the screenshot is
    // set.
    feedbackBuilder.anonymous = !isPIIAllowed;

    if (bytes != null) {
      if (isPIIAllowed) {
        // Example: with a 10 MiB limit, a 10,485,760-byte bugreport is attached; one byte more
        // attaches nothing and records both error strings, with sizes from bytesToMegabytes such
        // as 10.00MB.
        if (bytes.length <= maxBugreportSize) {
          feedbackBuilder.addFile("bugreport", bytes);
          feedbackBuilder.addString("hasBugreport", "true");
        } else {
          feedbackBuilder.addString(
              "errorBugreportTooLarge",
              String.format(
                  Locale.US,
                  "Failed to attach bugreport: size %.2fMB is greater than max size of %.2fMB.",
                  bytesToMegabytes(bytes.length),
                  bytesToMegabytes(maxBugreportSize)));
          feedbackBuilder.addString(
              "bugreportErrorReason",
              String.format(
                  Locale.US,
                  "%s: size %.2fMB is greater than max size of %.2fMB.",
                  "bug_report_too_large",
                  bytesToMegabytes(bytes.length),
                  bytesToMegabytes(maxBugreportSize)));
        }
      } else {
        feedbackBuilder.addString("bugreportErrorReason", "pii_not_allowed");
      }
    }
    // A non-empty error reason is added under the same key as the size error, after it.
    if (!Strings.isNullOrEmpty(errorReason)) {
      feedbackBuilder.addString("bugreportErrorReason", errorReason);
    }

    // Each log list is joined with newlines into one UTF-8 file; a null or empty list adds
    // nothing.
    if (systemLogs != null && !systemLogs.isEmpty()) {
      if (isPIIAllowed) {
        feedbackBuilder.addFile("collected_system_logs", concatLinesUtf8(systemLogs));
      }
    }

    if (eventLogs != null && !eventLogs.isEmpty()) {
      if (isPIIAllowed) {
        feedbackBuilder.addFile("collected_event_logs", concatLinesUtf8(eventLogs));
      }
    }

    if (screenshotBitmap != null) {
      if (feedbackBuilder.anonymous
          && FeedbackFlags.instance.get().strictScreenshotCheck()) {
        throw new IllegalStateException(
            "Can't call setScreenshotBitmap after report is already certified pii free.");
      }
      feedbackBuilder.screenshot = screenshotBitmap;
    }

    List attachmentFutures = new ArrayList();

    // Apply attachments
    Iterator attachmentIterator = feedbackSources.items();
    while (attachmentIterator.hasNext()) {
      FeedbackAttachment attachment = (FeedbackAttachment) attachmentIterator.next();
      if (attachmentNames.contains(attachment.getName())) {
        // A listed attachment is included when PII is allowed; otherwise it is included only when
        // its isAvailable returns false.
        boolean applicableToReport = isPIIAllowed || !attachment.isAvailable();
        if (applicableToReport) {
          attachmentFutures.add(
              Futures.transform(
                  attachment.getContentFuture(), new IndexedFunction(attachment, 14), this.executor));
        }
      }
    }

    // allAsList completes with every attachment result in order, or fails once any one of them
    // fails.
    ListenableFuture futureAllAttachments = Futures.allAsList(attachmentFutures);

    Executor executor = this.executor;
    // A failure whose exception is an ExecutionException is replaced by an empty list, and the
    // report is then sent with no attachments; any other failure passes through to the failure log
    // below.
    FluentFuture futureTransformed =
        FluentFuture.from(
            Futures.catching(
                futureAllAttachments,
                ExecutionException.class,
                Functions.constant(ImmutableList.of()),
                executor));

    // FeedbackSubmitter receives the attachment list on executor, together with the builder, the
    // id, the source name, the bugreport bytes and the bitmap. A failure anywhere in the chain is
    // only logged and never reaches the caller.
    FutureUtils.logFailureOnComplete(
        futureTransformed.transform(
                new FeedbackSubmitter(this, feedbackBuilder, feedbackId, sourceName, bytes, screenshotBitmap), this.executor),
        "Failed to send feedback");
  }

  /**
   * Reads a whole file from the app files directory. A null or empty name, or an IOException,
   * gives null, which sendFeedback treats as no data.
   */
  private final byte[] readFileBytes(String filename) {
    if (Strings.isNullOrEmpty(filename)) {
      ((LogStatement)
              ((LogStatement) logger.atInfo())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "readFileBytes",
                      962,
                      "FeedbackHelper.java"))
          .log("Tried to read a file with no filename");
      return null;
    }
    try {
      byte[] fileBytes =
          Files.readAllBytes(new File(this.context.getFilesDir(), filename).toPath());
      ((LogStatement)
              ((LogStatement) logger.atInfo())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "readFileBytes",
                      968,
                      "FeedbackHelper.java"))
          .logFormatted("Finished reading file %s", filename);
      return fileBytes;
    } catch (IOException e) {
      ((LogStatement)
              ((LogStatement) ((LogStatement) logger.atError()).withCause(e))
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "readFileBytes",
                      971,
                      "FeedbackHelper.java"))
          .logFormatted("Could not read file %s", filename);
      return null;
    }
  }

  /**
   * Replaces any existing file of that name with a new empty one and opens it as a
   * ParcelFileDescriptor; on IOException it logs and returns null.
   */
  public final ParcelFileDescriptor createReadWriteFile(String filename) {
    try {
      File file = new File(context.getFilesDir(), filename);
      if (file.exists()) {
        file.delete();
      }
      file.createNewFile();
      ((LogStatement)
              ((LogStatement) logger.atInfo())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "createReadWriteFile",
                      949,
                      "FeedbackHelper.java"))
          .logFormatted("Created file %s", filename);
      return ParcelFileDescriptor.open(file, 0x22000000);
    } catch (IOException e) {
      ((LogStatement)
              ((LogStatement) ((LogStatement) logger.atError()).withCause(e))
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "createReadWriteFile",
                      953,
                      "FeedbackHelper.java"))
          .logFormatted("Error creating file %s", filename);
      return null;
    }
  }

  /**
   * Queues the capture on serialExecutor, so concurrent calls start one after another. Without a
   * BugreportManager it returns an already completed future and starts nothing.
   */
  public final ListenableFuture startBugreport(String filename, boolean includeScreenshot) {
    if (bugreportManager == null) {
      ((LogStatement)
              ((LogStatement) logger.atWarning())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "startBugreport",
                      171,
                      "FeedbackHelper.java"))
          .log("BugreportManager is not available.");
      return Futures.immediateVoidFuture();
    }
    return asyncRunner.submit(new BugreportStarter(this, filename, includeScreenshot), this.serialExecutor);
  }

  /**
   * Deletes a file in the app files directory by name; a null or empty name, or a missing file, is
   * only logged.
   */
  public final void deleteFile(String filename) {
    if (Strings.isNullOrEmpty(filename)) {
      ((LogStatement)
              ((LogStatement) logger.atInfo())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "deleteFile",
                      978,
                      "FeedbackHelper.java"))
          .log("Tried to delete with no filename");
      return;
    }
    Context context = this.context;
    File file = new File(context.getFilesDir(), filename);
    if (file.exists()) {
      boolean success = file.delete();
      if (!success) {
        ((LogStatement)
                ((LogStatement) logger.atError())
                    .atSite(
                        "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                        "deleteFile",
                        984,
                        "FeedbackHelper.java"))
            .logFormatted("Failed to delete file %s", filename);
      }
      ((LogStatement)
              ((LogStatement) logger.atInfo())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "deleteFile",
                      986,
                      "FeedbackHelper.java"))
          .logFormatted("Deleted file %s", filename);
    } else {
      ((LogStatement)
              ((LogStatement) logger.atInfo())
                  .atSite(
                      "com/google/android/libraries/tv/feedback/internal/FeedbackHelper",
                      "deleteFile",
                      988,
                      "FeedbackHelper.java"))
          .logFormatted("Tried to delete non-existent file %s", filename);
    }
  }

  /**
   * Uses 1024 * 1024 bytes per megabyte; for example, 5,242,880 bytes gives 5.0.
   */
  public static float bytesToMegabytes(long bytes) {
    return bytes / 1024f / 1024f;
  }
}
