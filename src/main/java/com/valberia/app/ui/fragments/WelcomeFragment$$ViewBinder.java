/*
 * Binds the sign-up and sign-in buttons of a WelcomeFragment to its handlers and returns an
 * unbinder that undoes this. bind looks up each required view, keeps it in the unbinder and
 * attaches a debouncing click listener that calls the matching fragment method. unbind clears both
 * listeners and drops every reference, so it must follow a successful bind and run only once.
 */
package com.valberia.app.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valberia.app.R;

public class WelcomeFragment$$ViewBinder<T extends WelcomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is not found. The quoted text names the bound method in
    // that error.
    unbinder.signUpView = (View) finder.findRequiredView(source, R.id.signUpBtn, "method 'onSignUpClicked'");
    ((View) unbinder.signUpView).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    unbinder.signInView = (View) finder.findRequiredView(source, R.id.signInBtn, "method 'onSignInClicked'");
    ((View) unbinder.signInView).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WelcomeFragment> implements Unbinder {
    private T target;

    View signUpView;
    View signInView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public void unbind() {
      signUpView.setOnClickListener(null);
      signUpView = null;
      signInView.setOnClickListener(null);
      signInView = null;
      target = null;
    }
  }
}
