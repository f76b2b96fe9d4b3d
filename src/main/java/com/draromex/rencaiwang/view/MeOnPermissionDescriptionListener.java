/*
 * Shows a text card over a PictureSelector fragment while a permission is requested.
 * onPermissionDescription inflates the card into the fragment's root view and marks it with a tag.
 * onDismiss finds the card by that tag and removes it, so both methods must use the same tag. Both
 * do nothing when the root view is absent or is not a ViewGroup.
 */
package com.draromex.rencaiwang.view;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.draromex.rencaiwang.databinding.PupopPermissionDesBinding;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

/**
 * PictureSelector 申请权限时，在页面顶部说明权限的用途；申请结束后移除说明。
 */
public class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {
    private static final String TAG_PERMISSION_DES = "permission_des";

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
        View rootView = fragment.getView();
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) rootView;
        // Removing any earlier card first keeps only one on screen when requests follow one
        // another.
        onDismiss(fragment);
        PupopPermissionDesBinding binding = PupopPermissionDesBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false);
        boolean isCamera = false;
        if (permissionArray != null) {
            for (String permission : permissionArray) {
                // Any CAMERA entry selects the camera text; every other permission set, storage
                // included, gets the storage text.
                if (Manifest.permission.CAMERA.equals(permission)) {
                    isCamera = true;
                }
            }
        }
        if (isCamera) {
            binding.tvShooting.setText("相机权限使用说明");
            binding.tvDes.setText("用于拍摄照片并上传，拒绝后将无法使用拍照功能");
        } else {
            binding.tvShooting.setText("存储权限使用说明");
            binding.tvDes.setText("用于从相册选择图片并上传，拒绝后将无法选择图片");
        }
        binding.getRoot().setTag(TAG_PERMISSION_DES);
        // Added as the last child, so it is drawn above the fragment's other children.
        viewGroup.addView(binding.getRoot());
    }

    @Override
    public void onDismiss(Fragment fragment) {
        View rootView = fragment.getView();
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        View desView = rootView.findViewWithTag(TAG_PERMISSION_DES);
        if (desView != null) {
            ((ViewGroup) rootView).removeView(desView);
        }
    }
}
