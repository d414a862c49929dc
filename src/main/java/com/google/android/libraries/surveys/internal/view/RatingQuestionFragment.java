package com.google.android.libraries.surveys.internal.view;

import android.view.View;

import unnamed.Attachment;
import unnamed.NumericConstraint;
import unnamed.Payload2;
import unnamed.ProtoBuilder;
import unnamed.QuestionFragment;
import unnamed.RatingSelectionListener;
import unnamed.RatingView;

/**
 * A rating question of the survey prompt: the question text over a RatingView of the question's
 * scale (its Attachment: rating type, number of points, low and high labels). The rating chosen
 * goes to the prompt.
 */
public class RatingQuestionFragment extends QuestionFragment implements RatingSelectionListener {

    private Payload2 question() {
        return ((PromptDialogFragment) requireParentFragment()).question(arguments.getInt("QuestionIndex"));
    }

    @Override
    public View createContent() {
        Attachment scale = (Attachment) question().content;
        ProtoBuilder builder = NumericConstraint.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        NumericConstraint constraint = (NumericConstraint) builder.instance;
        constraint.min = scale.priority;
        constraint.max = scale.retries;
        constraint.minLabel = scale.url;
        constraint.maxLabel = scale.token;
        RatingView ratingView = new RatingView(requireContext());
        ratingView.bind((NumericConstraint) builder.build());
        ratingView.listener = this;
        return ratingView;
    }

    @Override
    public String getQuestionText() {
        return question().summary;
    }

    @Override
    public void onRatingSelected(int rating) {
        ((PromptDialogFragment) requireParentFragment()).onRatingSelected(arguments.getInt("QuestionIndex"), rating);
    }
}
