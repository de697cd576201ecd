/*
 * Binds the fragment_oa_become_apply form layout. The form has a commit button, a remark input, a
 * list, a toolbar, text views for the subject, applicant, entry date and probation period with
 * their star and title labels, and three divider views. bind resolves all eighteen children by id
 * and passes them to the private constructor. getRoot returns the ConstraintLayout that holds
 * them. Probation period has a star and a title but no value view, and subject has a value and a
 * star but no title view.
 */
package com.brilavia.paramedical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavia.paramedical.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOaBecomeApplyBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  
  public final AppCompatButton btnCommit;
  
  public final TextInputEditText etRemark;
  
  public final RecyclerView recyclerView;
  
  public final Toolbar toolbar;
  
  public final AppCompatTextView tvApplyPerson;
  
  public final AppCompatTextView tvApplyPersonStar;
  
  public final AppCompatTextView tvApplyPersonTitle;
  
  public final AppCompatTextView tvEntryDate;
  
  public final AppCompatTextView tvEntryDateStar;
  
  public final AppCompatTextView tvEntryDateTitle;
  
  public final AppCompatTextView tvPageTitle;
  
  public final AppCompatTextView tvProbationPeriodStar;
  
  public final AppCompatTextView tvProbationPeriodTitle;
  
  public final AppCompatTextView tvSubject;
  
  public final AppCompatTextView tvSubjectStar;
  
  /**
   * The three line fields are typed as plain View, so bind does no cast on them and a view of any
   * type with these ids is accepted.
   */
  public final View vLine1;
  
  public final View vLine2;
  
  public final View vLine3;
  
  /**
   * Private, so the only way to get an instance is bind, which reaches this only after all
   * eighteen lookups returned non-null views. Every public field can therefore be used without a
   * null check.
   */
  private FragmentOaBecomeApplyBinding(ConstraintLayout rootView, AppCompatButton btnCommit, TextInputEditText etRemark, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView tvApplyPerson, AppCompatTextView tvApplyPersonStar, AppCompatTextView tvApplyPersonTitle, AppCompatTextView tvEntryDate, AppCompatTextView tvEntryDateStar, AppCompatTextView tvEntryDateTitle, AppCompatTextView tvPageTitle, AppCompatTextView tvProbationPeriodStar, AppCompatTextView tvProbationPeriodTitle, AppCompatTextView tvSubject, AppCompatTextView tvSubjectStar, View vLine1, View vLine2, View vLine3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyPersonStar = tvApplyPersonStar;
    this.tvApplyPersonTitle = tvApplyPersonTitle;
    this.tvEntryDate = tvEntryDate;
    this.tvEntryDateStar = tvEntryDateStar;
    this.tvEntryDateTitle = tvEntryDateTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvProbationPeriodStar = tvProbationPeriodStar;
    this.tvProbationPeriodTitle = tvProbationPeriodTitle;
    this.tvSubject = tvSubject;
    this.tvSubjectStar = tvSubjectStar;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }
  
  /**
   * The eighteen lookups run in a fixed order, and each is nested inside the check of the one
   * before. The first null stops the chain, and i is left holding that view's id. For example, if
   * everything up to tv_entry_date is found but tv_entry_date_star is absent, the remaining ten
   * lookups never run and the exception names tv_entry_date_star. Adding a view to this layout
   * means adding one more nested step, a constructor parameter and a field.
   */
  public static FragmentOaBecomeApplyBinding bind(View rootView) {
    // i tracks the id of the view being looked up, for the error message
    int i = R.id.btn_commit;
    AppCompatButton btnCommit = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
    if (btnCommit != null) {
      i = R.id.et_remark;
      TextInputEditText etRemark = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
      if (etRemark != null) {
        i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
          i = R.id.toolbar;
          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
          if (toolbar != null) {
            i = R.id.tv_apply_person;
            AppCompatTextView tvApplyPerson = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (tvApplyPerson != null) {
              i = R.id.tv_apply_person_star;
              AppCompatTextView tvApplyPersonStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
              if (tvApplyPersonStar != null) {
                i = R.id.tv_apply_person_title;
                AppCompatTextView tvApplyPersonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (tvApplyPersonTitle != null) {
                  i = R.id.tv_entry_date;
                  AppCompatTextView tvEntryDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvEntryDate != null) {
                    i = R.id.tv_entry_date_star;
                    AppCompatTextView tvEntryDateStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvEntryDateStar != null) {
                      i = R.id.tv_entry_date_title;
                      AppCompatTextView tvEntryDateTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvEntryDateTitle != null) {
                        i = R.id.tv_page_title;
                        AppCompatTextView tvPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvPageTitle != null) {
                          i = R.id.tv_probation_period_star;
                          AppCompatTextView tvProbationPeriodStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                          if (tvProbationPeriodStar != null) {
                            i = R.id.tv_probation_period_title;
                            AppCompatTextView tvProbationPeriodTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvProbationPeriodTitle != null) {
                              i = R.id.tv_subject;
                              AppCompatTextView tvSubject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                              if (tvSubject != null) {
                                i = R.id.tv_subject_star;
                                AppCompatTextView tvSubjectStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvSubjectStar != null) {
                                  i = R.id.v_line1;
                                  // No cast is needed here, since findChildViewById already
                                  // returns View.
                                  View vLine1 = ViewBindings.findChildViewById(rootView, i);
                                  if (vLine1 != null) {
                                    i = R.id.v_line2;
                                    View vLine2 = ViewBindings.findChildViewById(rootView, i);
                                    if (vLine2 != null) {
                                      i = R.id.v_line3;
                                      View vLine3 = ViewBindings.findChildViewById(rootView, i);
                                      // The binding is built only after this last check passes.
                                      // The root cast throws ClassCastException if the layout's
                                      // root is not a ConstraintLayout.
                                      if (vLine3 != null)
                                        return new FragmentOaBecomeApplyBinding((ConstraintLayout)rootView, btnCommit, etRemark, recyclerView, toolbar, tvApplyPerson, tvApplyPersonStar, tvApplyPersonTitle, tvEntryDate, tvEntryDateStar, tvEntryDateTitle, tvPageTitle, tvProbationPeriodStar, tvProbationPeriodTitle, tvSubject, tvSubjectStar, vLine1, vLine2, vLine3); 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // This is reached only when some lookup returned null. getResourceName converts the id in i
    // into its package:type/name text, so the message identifies the exact view the layout lacks.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * With a null parent and false, the parent is never touched. The root gets no parent-derived
   * layout params and stays detached.
   */
  public static FragmentOaBecomeApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The inflater always gets false, so it can apply the parent's layout params without attaching.
   * When the flag is true, addView attaches the view afterwards, which requires a non-null parent.
   */
  public static FragmentOaBecomeApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_oa_become_apply, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  /**
   * The returned root is the same view that bind received, so it already holds all the bound
   * children.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
