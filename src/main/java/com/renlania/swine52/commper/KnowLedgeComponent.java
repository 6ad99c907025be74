/*
 * Declares a Dagger component, with AppComponent as its dependency, that performs members
 * injection into each of the fragment types listed. Dagger implements it from the annotation. Like
 * DaggerLoginComponent's Builder, that implementation needs an AppComponent before it can be
 * built. Each inject call sets the fragment's injected fields and returns the same fragment, so a
 * caller can inject and keep using the result in one expression.
 */
package com.renlania.swine52.commper;

import com.renlania.swine52.aizhubao.fragment.AccountFrament;
import com.renlania.swine52.aizhubao.fragment.AllBillFrament;
import com.renlania.swine52.aizhubao.fragment.AllOrderFrament;
import com.renlania.swine52.aizhubao.fragment.ArticleFragment;
import com.renlania.swine52.aizhubao.fragment.AudioFagment;
import com.renlania.swine52.aizhubao.fragment.AudioSearchFagment;
import com.renlania.swine52.aizhubao.fragment.BackPlayFragment;
import com.renlania.swine52.aizhubao.fragment.CancelFrament;
import com.renlania.swine52.aizhubao.fragment.CollarClassFragment;
import com.renlania.swine52.aizhubao.fragment.CompleteFrament;
import com.renlania.swine52.aizhubao.fragment.CompulsoryFrament;
import com.renlania.swine52.aizhubao.fragment.CourseTypeFragment;
import com.renlania.swine52.aizhubao.fragment.DeliverFrament;
import com.renlania.swine52.aizhubao.fragment.FiendFagment;
import com.renlania.swine52.aizhubao.fragment.FindFragment;
import com.renlania.swine52.aizhubao.fragment.IncomeFrament;
import com.renlania.swine52.aizhubao.fragment.KnowLedgeFragment;
import com.renlania.swine52.aizhubao.fragment.ObligationFrament;
import com.renlania.swine52.aizhubao.fragment.ProductFrament;
import com.renlania.swine52.aizhubao.fragment.ReadFragment;
import com.renlania.swine52.aizhubao.fragment.SelectiveFrament;
import com.renlania.swine52.aizhubao.fragment.StudyClassFrament;
import com.renlania.swine52.aizhubao.fragment.TypeFragment;
import com.renlania.swine52.aizhubao.fragment.WithWayFrament;

import dagger.Component;

/**
 * Through this dependency the fragments can only use bindings that AppComponent exposes through
 * its methods, plus types Dagger can construct directly.
 */
@Component(dependencies = AppComponent.class )
public interface KnowLedgeComponent {
    /**
     * inject is overloaded by parameter type, so the argument's static type picks the method; a
     * fragment held as a supertype would only get that supertype's members injected.
     */
    KnowLedgeFragment inject(KnowLedgeFragment knowLedgeFragment);
    FindFragment inject(FindFragment findFragment);
    SelectiveFrament inject(SelectiveFrament selectiveFrament);
    CompulsoryFrament inject(CompulsoryFrament compulsoryFrament);
    StudyClassFrament inject(StudyClassFrament studyClassFrament);
    IncomeFrament inject(IncomeFrament incomeFrament);
    WithWayFrament inject(WithWayFrament withWayFrament);
    CollarClassFragment inject(CollarClassFragment collarClassFragment);
    BackPlayFragment inject(BackPlayFragment backPlayFragment);
    CompleteFrament inject(CompleteFrament completeFrament);
    CancelFrament inject(CancelFrament cancelFrament);
    AccountFrament  inject(AccountFrament accountFrament);
    TypeFragment inject(TypeFragment typeFragment);
    CourseTypeFragment inject(CourseTypeFragment courseTypeFragment);
    FiendFagment inject(FiendFagment fiendFagment);
    /**
     * Parameter names have no effect on injection; only the declared type selects the overload.
     */
    ReadFragment inject(ReadFragment readFragmentt);
    AudioFagment inject(AudioFagment audioFagment);
    AudioSearchFagment inject(AudioSearchFagment audioSearchFagment);
    ArticleFragment inject(ArticleFragment articleFragment);
    AllBillFrament inject(AllBillFrament allBillFrament);
    ObligationFrament inject(ObligationFrament obligationFrament);
    DeliverFrament inject(DeliverFrament deliverFrament);
    ProductFrament inject(ProductFrament deliverFrament);
    AllOrderFrament inject(AllOrderFrament deliverFrament);
}
