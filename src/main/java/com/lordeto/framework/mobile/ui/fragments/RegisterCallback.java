/*
 * Handles the result of a registration request. On success and on failure it first dismisses the
 * register fragment's loading dialog. It then either passes the registerCompleted id to the
 * fragment's navigation controller or hands the exception to the fragment's error handler.
 */
package com.lordeto.framework.mobile.ui.fragments;

import androidx.navigation.fragment.NavHostFragment;

import resolution.AuthTokens;

import upnp.Callback;

import navigation.NavigationIds;

public class RegisterCallback implements Callback {
    /**
     * The nested task that leads, through its outer references, to the RegisterFragment this
     * callback acts on.
     */
    public final RegisterFragment$SubmitHandler$RegisterTask fragmentHolder;

    public RegisterCallback(RegisterFragment$SubmitHandler$RegisterTask fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onSuccess(Object o) {
        AuthTokens authTokens = (AuthTokens) o;
        fragmentHolder.this$1.this$0.loadingDialog.dismiss();
        RegisterFragment registerFragment = fragmentHolder.this$1.this$0;
        NavHostFragment.findNavController(registerFragment).l(NavigationIds.registerCompleted);
    }

    @Override
    public void onFailure(Exception e) {
        fragmentHolder.this$1.this$0.loadingDialog.dismiss();
        RegisterFragment.handleRegisterError(fragmentHolder.this$1.this$0, e);
    }
}
