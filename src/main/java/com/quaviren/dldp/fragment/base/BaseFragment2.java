/*
 * Gives tab fragments a fixed creation order: inflate, bind views, create Display, then the
 * subclass's initView. It also offers helpers shared by all tabs: forwarding the progress dialog
 * to the host, a permission request that ends in permissionSuccess, and dp-to-pixel conversion.
 */
package com.quaviren.dldp.fragment.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.Display;

/**
 * Base of the tab fragments: onCreateView inflates getMianLayout(), binds ButterKnife and calls
 * initView(). The progress dialog is the host BABaseActivity's.
 */
public abstract class BaseFragment2 extends Fragment {
    /**
     * The one request code this class sends; results with any other code are ignored here.
     */
    private static final int PERMISSION_REQUEST = 101;

    /**
     * Created anew on every onCreateView before initView, so subclasses may use it from initView
     * onward.
     */
    protected Display display;

    abstract public int getMianLayout();

    abstract public void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getMianLayout(), container, false);
        // Binding comes before initView so that fields bound by ButterKnife are already set when
        // the subclass uses them.
        ButterKnife.bind(this, view);
        display = new Display(getActivity());
        initView();
        return view;
    }

    public void showProgressDialog() {
        // The instanceof test also fails when getActivity() is null, so a detached fragment or a
        // non-BABaseActivity host just skips the dialog.
        if (getActivity() instanceof BABaseActivity) {
            ((BABaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void hideProgressDialog() {
        if (getActivity() instanceof BABaseActivity) {
            ((BABaseActivity) getActivity()).hideProgressDialog();
        }
    }

    /** Asks for the permissions not yet granted; permissionSuccess() runs once all are granted. */
    protected void requestPermission(String[] permissions) {
        String[] missing = BABaseActivity.notGranted(requireContext(), permissions);
        if (missing.length == 0) {
            permissionSuccess();
        } else {
            requestPermissions(missing, PERMISSION_REQUEST);
        }
    }

    protected void permissionSuccess() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission is granted only when every result is granted; a denial or an empty result
        // leaves permissionSuccess uncalled, with no other callback.
        if (requestCode == PERMISSION_REQUEST && BABaseActivity.allGranted(grantResults)) {
            permissionSuccess();
        }
    }

    /** Hook for fragments that colour their title bar with the theme colour. */
    protected void setThemeColor() {
    }

    protected int dp2px(int dp) {
        // The cast truncates: 10 dp at density 1.5 gives 15, and 3 dp gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
