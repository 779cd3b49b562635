/*
 * Lets the user choose a security question from a spinner and set its answer. The Parcelable
 * "response" extra and the optional "oldAnswer" go to the view model. The response's question list
 * fills the spinner with the question texts, and each selection stores that question's id in
 * viewModel.newQuestionId. Spinner positions line up with list indexes because the texts are built
 * from the questions in order.
 */
package com.evtaza.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import kit.user.databinding.BR;
import com.evtaza.user.R;
import app.user.databinding.ActivityUserSafteyQuestionBindingImpl;
import com.evtaza.user.vm.UserSafetyQuestionViewModel;
import com.selmetix.imlib.api.response.ApiSafetyQuestionResponse;
import com.selmetix.kit.common.WindActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置密保: the site's questions in the spinner and the new answer ("response"; "oldAnswer" when it
 * replaces a question already set).
 */
@Route(path = "/user/safety/question/")
public class UserSafetyQuestionActivity extends WindActivity<ActivityUserSafteyQuestionBindingImpl, UserSafetyQuestionViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_saftey_question;
    }

    @Override
    public int initVariableId() {
        return BR.userSafetyQuestionViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(binding.toolbar, true);
    }

    @Override
    public void initData() {
        super.initData();
        // This extra is required, because getQuestions() is called on it below.
        final ApiSafetyQuestionResponse response = getIntent().getParcelableExtra("response");
        // oldAnswer is null when no question was set before and the caller passes none.
        viewModel.setQuestionAndAnswer(response, getIntent().getStringExtra("oldAnswer"));
        // A null list becomes an empty one, so the spinner shows no entries and no selection is
        // reported.
        final List<ApiSafetyQuestionResponse.QuestionsBean> questions = response.getQuestions() == null
                ? new ArrayList<ApiSafetyQuestionResponse.QuestionsBean>() : response.getQuestions();
        List<String> texts = new ArrayList<>();
        // texts[i] is the text of questions[i], so one spinner position indexes both lists.
        for (ApiSafetyQuestionResponse.QuestionsBean question : questions) {
            texts.add(question.getQuestion());
        }
        // The dropdown item layout serves both the closed spinner and the open list.
        binding.spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, texts));
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial selection at position 0, so the first
                // question's id is stored without a tap. With questions A (id 3) and B (id 7),
                // picking position 1 stores 7.
                viewModel.newQuestionId.set(questions.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public UserSafetyQuestionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserSafetyQuestionViewModel.class);
    }
}
