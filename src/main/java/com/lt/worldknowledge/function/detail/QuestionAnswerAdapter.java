/*
 * Shows a numbered grid of quiz questions and, for each one the user has answered, colours the
 * chosen option A–D by whether it matched the answer. The constructor takes the question list and
 * a click callback. onCreateViewHolder inflates a row and stores the parent's Context, which
 * onBindViewHolder later uses to resolve colours and drawables. Each bind resets the row to its
 * plain look, applies the highlight, then wires a tap on the row to the callback.
 */
package com.lt.worldknowledge.function.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lt.worldknowledge.R;
import com.lt.worldknowledge.common.customview.CustomTextView;
import com.lt.worldknowledge.model.Question;

import java.util.List;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.AnswerViewHolder> {
    private List<Question> questions;
    private OnItemClickListener listener;
    /**
     * Set only in onCreateViewHolder. Binding depends on a holder having been created first, which
     * RecyclerView guarantees.
     */
    private Context context;
    private boolean showAnswer = false;

    /**
     * Receives the row's adapter position, read when the tap happens rather than when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public QuestionAnswerAdapter(List<Question> questions, OnItemClickListener listener) {
        // The list is stored, not copied, so getItemCount and binding read whatever the caller's
        // list holds at that time.
        this.questions = questions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        Question question = questions.get(position);
        // All four options go back to black text and the plain circle first. A recycled holder can
        // still show the highlight of an earlier question, and the switch below only repaints the
        // chosen option.
        holder.optionA.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.optionB.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.optionC.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.optionD.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.optionA.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));
        holder.optionB.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));
        holder.optionC.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));
        holder.optionD.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));

        // Numbering is 1-based, so position 0 shows "1".
        holder.questionNumber.setText(String.valueOf(position + 1));
        // The null check is required because switching on a null String throws
        // NullPointerException. An unanswered question keeps every option plain.
        if (question.getUserChoose() != null) {
            // Only the chosen option is marked: bg_circle_correct if it equals the answer,
            // bg_circle otherwise, with white text in both cases. For example, choice "B" with
            // answer "C" marks B with bg_circle and leaves C plain. A value other than "A" to "D"
            // matches no case.
            switch (question.getUserChoose()) {
                case "A":
                    if (question.getUserChoose().equals(question.getAnswer())) {
                        holder.optionA.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                        holder.optionA.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.optionA.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                        holder.optionA.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }

                    break;
                case "B":
                    if (question.getUserChoose().equals(question.getAnswer())) {
                        holder.optionB.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                        holder.optionB.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.optionB.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                        holder.optionB.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    break;
                case "C":
                    if (question.getUserChoose().equals(question.getAnswer())) {
                        holder.optionC.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                        holder.optionC.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.optionC.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                        holder.optionC.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    break;
                case "D":
                    if (question.getUserChoose().equals(question.getAnswer())) {
                        holder.optionD.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                        holder.optionD.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.optionD.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                        holder.optionD.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    break;
            }
        }

        // Xử lý click
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The count tracks the size of the caller's list. The list is held by reference, so its
        // size is read again on each call.
        return questions.size();
    }

    /**
     * Looks up the number view and the four option views once per inflated row, so each bind
     * reuses them without further searches.
     */
    class AnswerViewHolder extends RecyclerView.ViewHolder {
        CustomTextView questionNumber;
        CustomTextView optionA;
        CustomTextView optionB;
        CustomTextView optionC;
        CustomTextView optionD;

        AnswerViewHolder(View view) {
            super(view);
            questionNumber = view.findViewById(R.id.tv_question_number);
            optionA = view.findViewById(R.id.tv_option_a);
            optionB = view.findViewById(R.id.tv_option_b);
            optionC = view.findViewById(R.id.tv_option_c);
            optionD = view.findViewById(R.id.tv_option_d);
        }
    }
}
