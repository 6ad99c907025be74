/*
 * Lets the user type a question and send it through the injected AskPresenter, with a label
 * showing the current character count. The ask button passes the intent's class_id extra and the
 * text to getQueList. When the presenter reports success through showQueList, the screen returns
 * RESULT_OK and closes. The presenter is attached in initDatas and detached in onDestroy.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.AskContract;
import com.renlania.swine52.aizhubao.presenter.AskPresenter;
import com.renlania.swine52.bean.AskDetiacl;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class QuestionsActivity extends BaseActivity implements AskContract.View {
    @Inject
    public AskPresenter mPresenter;
    @Bind(R.id.questions)
    EditText questions;
    @Bind(R.id.text_count)
    TextView text_count;
    @Bind(R.id.but_ask)
    Button but_ask;
    @Bind(R.id.text_title)
    TextView text_title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_questions;
    }

    @Override
    public void initDatas() {
        // mPresenter must already be injected by setupActivityComponent here, or this call throws.
        mPresenter.attachView(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }
    /**
     * This finishes without setting a result, so the caller sees RESULT_CANCELED.
     */
    public void toBack(View view){
        finish();
    }
    @Override
    public void configViews() {
        text_title.setText("向专家提问");
        questions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit and shows the full length of the text, spaces
                // included.
                text_count.setText(s.length()+"");
            }
        });
        but_ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty box is ignored, so text of only spaces is still sent. The intent
                // must carry extras for class_id to be read.
                if(!questions.getText().toString().equals(""))
                    mPresenter.getQueList(getIntent().getExtras().getString("class_id"),questions.getText().toString());
            }
        });
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showAskList(List<AskDetiacl.DataBean.PostListsBean> bean, boolean isRefresh) {

    }

    @Override
    public void showQueList() {
        // The intent carries no data; only RESULT_OK tells the caller the question went through.
        Intent intent=new Intent();
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this finished activity.
        mPresenter.detachView();
    }
}
