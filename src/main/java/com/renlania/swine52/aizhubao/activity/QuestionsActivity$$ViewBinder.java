/*
 * Binds the four views QuestionsActivity uses: the question input, the character count label, the
 * ask button and the title label. Each id must be present in the source, or the binding fails with
 * an exception naming the field.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class QuestionsActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.QuestionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.questions, "field 'questions'");
    target.questions = (EditText) finder.castView(view, R.id.questions, "field 'questions'");
    view = (View) finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
    target.text_count = (TextView) finder.castView(view, R.id.text_count, "field 'text_count'");
    view = (View) finder.findRequiredView(source, R.id.but_ask, "field 'but_ask'");
    target.but_ask = (Button) finder.castView(view, R.id.but_ask, "field 'but_ask'");
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  @Override
  public void unbind(T target) {
    // Clears all four references so the activity no longer holds its views after unbinding.
    target.questions = null;
    target.text_count = null;
    target.but_ask = null;
    target.text_title = null;
  }
}
