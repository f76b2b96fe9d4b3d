/*
 * Shows the signed-in user's delivery addresses in a list with the default moved to the top, and
 * lets the user add one through a bottom dialog or, after switching into edit mode, pick one to
 * delete. Each change is sent to the server as a GET request carrying the stored token. On errcode
 * 0 the list is fetched again rather than patched locally, so the adapter holds the last
 * successful response. The token is read in initView, so every later request relies on initView
 * having run first. Only list fetches are tagged, so those are the only requests onDestroy
 * cancels.
 */
package com.draromex.rencaiwang.activity.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.AddressSelectAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.AddressSelectBean;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.databinding.ActivityAddressSelectBinding;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The fields below are shared by the click handlers, the dialog and the network callbacks; a
 * callback runs when its response arrives, so it reads whatever the fields hold at that moment.
 */
public class AddressSelectActivity extends BaseBindingActivity<ActivityAddressSelectBinding> {


    /**
     * The adapter's data list drives the edit flags, the selection and the id to delete, and each
     * successful fetch replaces it as a whole.
     */
    AddressSelectAdapter mAdapter;
    /**
     * Built fresh on each valid save and turned into JSON for the address parameter; only id,
     * name, tel, address and is_default are set on it.
     */
    AddressSelectBean.DataBean addressQuery;
    /**
     * Empty until initView reads it from preferences, and an empty value is still sent as the
     * token parameter.
     */
    String token = "";
    /**
     * Mirrors the default radio button because its click listener toggles the button by hand;
     * reset to false each time the dialog opens.
     */
    private boolean isCheck = false;
    /**
     * Becomes the id inside the saved JSON; the add button sets it to "0" before opening the
     * dialog.
     */
    private String editId;
    /**
     * Read only when the dialog opens with isAdd false, to prefill name, phone and address and to
     * decide whether the default box starts checked.
     */
    AddressSelectBean.DataBean itemEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added to the window, so this has to
        // come before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // Pairs with the exit callback and shared element that JifenShopDetailActivity passes when
        // it opens this screen, so its address row grows into this screen.
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        super.onCreate(savedInstanceState);
        // One 300 ms container transform is used for both entering and returning, and it targets
        // only rootView2.
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.addTarget(getBinding().rootView2);
        transform.setDuration(300);
        getWindow().setSharedElementEnterTransition(transform);
        getWindow().setSharedElementExitTransition(transform);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override

    protected void initView() {
        getBinding().tvTitle.setText("收货地址");
        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The cast assumes a String is stored under "token"; the "" default covers a missing key.
        token = (String) AppSharePreferenceMgr.get(this, "token", "");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressSelectAdapter();
        getBinding().mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {
        // Entering edit mode shows the cancel link and the bottom delete bar, hides the add button
        // and this icon, and sets the edit flag on every loaded item; the items are changed in
        // place, so the whole list is redrawn with notifyDataSetChanged.
        getBinding().imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().tvCancel.setVisibility(View.VISIBLE);
                getBinding().llBottomSelect.setVisibility(View.VISIBLE);
                getBinding().rslAddress.setVisibility(View.GONE);
                getBinding().imgRight.setVisibility(View.GONE);
                for (AddressSelectBean.DataBean data : mAdapter.getData()) {
                    data.setEdit(true);
                }
                mAdapter.notifyDataSetChanged();

            }
        });
        // Exact reverse of the edit-mode handler. deleteAddress also triggers it through
        // performClick after a successful delete.
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().tvCancel.setVisibility(View.GONE);
                getBinding().llBottomSelect.setVisibility(View.GONE);
                getBinding().rslAddress.setVisibility(View.VISIBLE);
                getBinding().imgRight.setVisibility(View.VISIBLE);
                for (AddressSelectBean.DataBean data : mAdapter.getData()) {
                    data.setEdit(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        getBinding().rslDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                String id = "";
                // The scan stops at the first selected item, so only one address is deleted per
                // tap; with items 2 and 4 both selected, only item 2's id is sent.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        id = mAdapter.getData().get(i).getId();
                        break;
                    }
                }
                // An id that is still empty means nothing was selected.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort("请选择要删除的地址");
                    return;
                }
                deleteAddress(id);
            }
        });
        getBinding().rslAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加地址
                editId = "0";
                showBottomDialog(true);
            }
        });

    }


    private void showDeleteDialog(int position) {
        new AlertDialog.Builder(AddressSelectActivity.this)
                .setTitle("提示")
                .setMessage("您确定要删除吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String id = mAdapter.getItem(position).getId();
                deleteAddress(id);
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void initData() {
        //获取地址列表
        getAddressList(false);
    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress(String id) {
        // On errcode 0 the list is reloaded with false, so that reload cannot call
        // setDefaultAddress again. Network errors and parse failures are only logged, and the list
        // stays as it was.
        OkHttpUtils.get().url("https://api.shop.example/userapi/setmoren").addParams("id", id).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("setDefaultAddress.onError=err:" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("setDefaultAddress.onResponse=" + response);
                try {
                    CommonBean bean = JSON.parseObject(response, CommonBean.class);
                    if (bean.getErrcode() == 0) {
                        getAddressList(false);
                    } else {
                        showToast("" + bean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 删除地址
     */
    private void deleteAddress(String id) {
        // On errcode 0 edit mode is left as 取消 does and the list is reloaded, so the default the
        // server promotes shows. Any other errcode shows the server message; a parse failure is
        // only printed.
        OkHttpUtils.get().url("https://api.shop.example/userapi/deleaddress").addParams("id", id).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("deleteAddress.onError=err:" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("deleteAddress.onResponse=" + response);
                try {
                    CommonBean bean = JSON.parseObject(response, CommonBean.class);
                    if (bean.getErrcode() != 0) {
                        showToast("" + bean.getErrmsg());
                    } else {
                        getBinding().tvCancel.performClick();
                        getAddressList(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取地址列表
     */
    private void getAddressList(boolean isSetDefaultAddress) {
        // The flag is true only after a save with the default box checked. The first successful
        // fetch then sends the last address to setDefaultAddress, whose own success fetches again
        // with false. The tag lets onDestroy cancel this request.
        OkHttpUtils.get()
                .url("https://api.shop.example/userapi/address")
                .tag(TAG)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getAddressList.onError=err:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getAddressList.onResponse=" + response + " id=" + id);
                        try {
                            AddressSelectBean bean = JSON.parseObject(response, AddressSelectBean.class);
                            if (bean.getErrcode() == 0) {
                                List<AddressSelectBean.DataBean> data = bean.getData();
                                // A null or empty list skips the reordering and is still passed to
                                // setNewData, so the list on screen is cleared.
                                if (data != null && data.size() > 0) {
                                    // The server lists addresses in the order they were added, so
                                    // the one just saved is the last.
                                    if (isSetDefaultAddress) {
                                        // Runs before the reorder below, so the index still points
                                        // at the server's last entry and not at the moved default.
                                        setDefaultAddress(data.get(data.size() - 1).getId());
                                    }
                                    // 默认地址移到最前
                                    int position = 0;
                                    for (int i = 0; i < data.size(); i++) {
                                        // Only the first item whose is_default is exactly the
                                        // string "1" is moved.
                                        if ("1".equals(data.get(i).getIs_default())) {
                                            position = i;
                                            break;
                                        }
                                    }
                                    data.add(0, data.remove(position));
                                }
                                // The items are freshly parsed, so edit and select flags that were
                                // set on the old items do not carry over.
                                mAdapter.setNewData(data);
                            } else {
                                showToast("" + bean.getErrmsg());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * isAdd chooses the title and whether fields are prefilled from itemEdit; the save path is the
     * same for both, and only the id taken from editId differs.
     */
    private void showBottomDialog(boolean isAdd) {
        // Reset before the dialog builds so a previous dialog's toggle state is not reused; the
        // edit branch sets it true again when the item is already the default.
        isCheck = false;
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_edit_address)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {     //进行相关View操作的回调
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        EditText etName = holder.getView(R.id.etName);
                        EditText tvPhone = holder.getView(R.id.tvPhone);
                        EditText tvAddress = holder.getView(R.id.tvAddress);
                        RadioButton rbSetDefaultAddress = holder.getView(R.id.rbSetDefaultAddress);

                        TextView tvTitle = holder.getView(R.id.tvTitle4);
                        if (isAdd) {
                            tvTitle.setText("新增收货地址");
                        } else {
                            tvTitle.setText("编辑收货地址");
                            // A current default is shown checked and disabled, so editing it
                            // cannot clear the default flag, and isCheck is set to match so the
                            // two stay in step.
                            if ("1".equals(itemEdit.getIs_default())) {
                                rbSetDefaultAddress.setChecked(true);
                                isCheck = true;
                                rbSetDefaultAddress.setEnabled(false);
                            } else {
                                rbSetDefaultAddress.setChecked(false);
                            }
                            etName.setText(itemEdit.getName());
                            tvPhone.setText(itemEdit.getTel());
                            tvAddress.setText(itemEdit.getAddress());
                        }
                        // Toggling from isCheck rather than from the button lets a radio button,
                        // which does not uncheck itself when tapped, be switched off. First tap:
                        // isCheck false, so the button is checked and isCheck becomes true. A
                        // second tap unchecks it and sets isCheck back to false.
                        rbSetDefaultAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isCheck) {
                                    rbSetDefaultAddress.setChecked(false);
                                } else {
                                    rbSetDefaultAddress.setChecked(true);
                                }
                                isCheck = !isCheck;
                            }
                        });

                        holder.setOnClickListener(R.id.tvOk, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The checks run in the order name, phone empty, phone format,
                                // address, and stop with a toast at the first failure; the inputs
                                // are trimmed, so whitespace alone counts as empty, and the dialog
                                // stays open until all checks pass.
                                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                                    ToastUtils.showShort("姓名不能为空");
                                } else {
                                    String phone = tvPhone.getText().toString().trim();
                                    if (TextUtils.isEmpty(phone)) {
                                        ToastUtils.showShort("手机号不能为空");
                                    } else {
                                        if (!RegexUtils.isMobileSimple(phone)) {
                                            ToastUtils.showShort("手机号格式不正确");
                                        } else {
                                            if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                                                ToastUtils.showShort("地址不能为空");
                                            } else {
                                                addressQuery = new AddressSelectBean.DataBean();
                                                addressQuery.setId(editId);
                                                addressQuery.setName(etName.getText().toString().trim());
                                                addressQuery.setTel(phone);
                                                addressQuery.setAddress(tvAddress.getText().toString().trim());
                                                // Sent as the string "1" or "0", the same form the
                                                // list response uses for is_default.
                                                addressQuery.setIs_default(rbSetDefaultAddress.isChecked() ? "1" : "0");
                                                // The whole address goes out as one JSON string in a
                                                // single GET query parameter.
                                                String address = GsonUtils.toJson(addressQuery);
                                                // This request has no tag, so onDestroy does not
                                                // cancel it.
                                                OkHttpUtils.get().url("https://api.shop.example/userapi/saveaddress").addParams("token", token).addParams("address", address).build().execute(new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {
                                                        LogUtils.println("添加收货地址.onError=err:" + e.toString() + " id=" + id);
                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        LogUtils.println("添加收货地址.onResponse=" + response + " id=" + id);
                                                        try {
                                                            CommonBean bean = JSON.parseObject(response, CommonBean.class);
                                                            // On success the reload flag follows the checkbox,
                                                            // so a checked default adds the extra
                                                            // setDefaultAddress round trip inside
                                                            // getAddressList.
                                                            if (bean.getErrcode() == 0) {
                                                                showToast("保存成功");
                                                                //保存成功刷新地址列表
                                                                if (rbSetDefaultAddress.isChecked()) {
                                                                    getAddressList(true);
                                                                } else {
                                                                    getAddressList(false);
                                                                }
                                                            } else {
                                                                showToast("" + bean.getErrmsg());
                                                            }
                                                        } catch (Exception e) {
                                                            // Unlike the other callbacks here, a parse failure
                                                            // shows the raw response to the user in a toast.
                                                            showToast("解析异常：" + response);
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                // The dialog closes as soon as the request is sent,
                                                // without waiting for its result.
                                                dialog.dismiss();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)        //显示在底部
                .show(getSupportFragmentManager());
    }


    private List<AddressSelectBean> getData() {
        List<AddressSelectBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            AddressSelectBean bean = new AddressSelectBean();
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only requests tagged TAG, the list fetches, are cancelled; set-default, delete and save
        // requests go on after the screen is gone.
        OkHttpUtils.getInstance().cancelTag(TAG);
    }
}
