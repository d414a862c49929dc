package com.google.android.libraries.surveys.internal.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.protobuf.ExtensionRegistryLite;

import unnamed.AccessibilityUtils;
import unnamed.AnswerId;
import unnamed.AnswerState;
import unnamed.AnswerWrapper;
import unnamed.GeneratedBase;
import unnamed.Payload2;
import unnamed.Profile3;
import unnamed.ProtoBuilder;
import unnamed.R;
import unnamed.SurveyController;
import unnamed.SurveyHeader;
import unnamed.SurveyNotifier;
import unnamed.SurveyStartListener;
import unnamed.SurveyTriggerState;

/**
 * The survey prompt that PresentSurveyActivity places by class name. Its arguments: TriggerId,
 * SurveyPayload (the survey's Profile3), SurveySession, Answer (the SurveyTriggerState of this
 * showing), LogoResId and the style settings. It shows the survey's questions one at a time in its
 * frame (rating questions: RatingQuestionFragment), hands each answer with the answer state to the
 * survey server, and closes the survey after the last question; the survey's start listener logs
 * the survey shown and ends the activity when it closes.
 */
public class PromptDialogFragment extends Fragment {
    /** A question whose content is a rating scale (Attachment). */
    private static final int RATING_CONTENT = 6;

    public SurveyHeader header;
    private Profile3 payload;
    private SurveyTriggerState answer;
    private int questionIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        byte[] bytes = arguments.getByteArray("SurveyPayload");
        payload = GeneratedBase.parseFrom(Profile3.DEFAULT_INSTANCE, bytes, 0, bytes.length,
                ExtensionRegistryLite.getEmptyRegistry());
        answer = arguments.getParcelable("Answer");
        if (savedInstanceState != null) {
            questionIndex = savedInstanceState.getInt("QuestionIndex");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.survey_prompt, container, false);
        header = new SurveyHeader(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            SurveyStartListener listener = SurveyController.instance.startListener;
            if (listener != null) {
                listener.onSurveyShown();
            }
            showQuestion();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("QuestionIndex", questionIndex);
    }

    /** Left the way a user leaves it (Back, the screen ended): no survey is showing any more. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requireActivity().isFinishing()) {
            SurveyController.surveyShowing.set(false);
        }
    }

    /** The question at the index of the survey. */
    public Payload2 question(int index) {
        return (Payload2) payload.timeout.get(index);
    }

    /** Shows the current question; a survey with no (more) questions it can show closes. */
    private void showQuestion() {
        if (questionIndex >= payload.timeout.size() || question(questionIndex).style != RATING_CONTENT) {
            close();
            return;
        }
        Bundle arguments = new Bundle(requireArguments());
        arguments.putInt("QuestionIndex", questionIndex);
        RatingQuestionFragment fragment = new RatingQuestionFragment();
        fragment.setArguments(arguments);
        getChildFragmentManager().beginTransaction().replace(R.id.survey_prompt_question_container, fragment).commit();
    }

    /** The rating given to the question: it goes to the survey server, then the next question shows. */
    public void onRatingSelected(int index, int rating) {
        if (index != questionIndex) {
            return;
        }
        ProtoBuilder given = AnswerId.DEFAULT_INSTANCE.newBuilder();
        given.copyOnWrite();
        ((AnswerId) given.instance).position = index;
        ((AnswerId) given.instance).duration = rating;
        ((AnswerId) given.instance).summary = question(index).summary;
        ProtoBuilder wrapper = AnswerWrapper.DEFAULT_INSTANCE.newBuilder();
        wrapper.copyOnWrite();
        ((AnswerWrapper) wrapper.instance).timing = (AnswerId) given.build();
        ProtoBuilder state = AnswerState.DEFAULT_INSTANCE.newBuilder();
        state.copyOnWrite();
        ((AnswerState) state.instance).payload = wrapper.build();
        ((AnswerState) state.instance).flags = 4;
        answer.answer = (AnswerState) state.build();
        Context context = requireContext();
        new SurveyNotifier(context, answer.surveyId, payload)
                .deliver(answer, AccessibilityUtils.isAccessibilityEnabled(context));
        questionIndex++;
        showQuestion();
    }

    private void close() {
        SurveyStartListener listener = SurveyController.instance.registry.listenersById.get(answer.surveyId);
        if (listener != null) {
            listener.onSurveyClosed();
        } else {
            SurveyController.surveyShowing.set(false);
            requireActivity().finish();
        }
    }
}
