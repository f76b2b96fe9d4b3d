/*
 * Shows one chat conversation between an enterprise user and an individual user, loads its
 * messages from the chat server, and handles every action offered in it: sending text or a stock
 * phrase, exchanging phone numbers, answering interview invites, recalling one's own messages,
 * marking the other side as hired or rejected, and favouriting a job. initView reads roomId,
 * touserid and jobId from the launch intent, and initData then either loads the list at once or
 * first asks the server for a room. Most successful write requests adopt the room id in the reply
 * and call getChatList, which rebuilds the adapter data from scratch. All requests share the tag
 * TAG, so onDestroy cancels them together.
 */
package com.draromex.rencaiwang.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.ChatDetailAdapter;
import com.draromex.rencaiwang.adapter.CommonLanguageAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.BianZhuBean;
import com.draromex.rencaiwang.bean.CalloutBean;
import com.draromex.rencaiwang.bean.ChangePhoneBean;
import com.draromex.rencaiwang.bean.ChatDetailBean;
import com.draromex.rencaiwang.bean.ChatDetailMultiItem;
import com.draromex.rencaiwang.bean.ChatRoomBean;
import com.draromex.rencaiwang.bean.CheatListData;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.bean.InviteChatBean;
import com.draromex.rencaiwang.databinding.ActivityChatDetailsBinding;
import com.draromex.rencaiwang.euum.UserRole;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * The shown code depends on initView running before initListener, because the listeners use
 * mSmartRefreshLayout and mAdapter, which initView assigns. It also uses binding, mActivity,
 * mSharePreferenceUtil, token, TAG, showToast and reLogin from the base class.
 */
public class ChatDetailsActivity extends BaseBindingActivity<ActivityChatDetailsBinding> {

    private RecyclerView mRecyclerView;
    /**
     * Holds the rendered rows. getChatList replaces all of its data on each successful load, and
     * the long-click, keyboard and scroll handlers read items and the row count from it.
     */
    private ChatDetailAdapter mAdapter;
    /**
     * Pull-to-refresh on this layout reloads page 1. getChatList calls finishRefresh on both
     * success and error, so the spinner always stops once a reply or failure arrives.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Text shown as the current status in the callout dialog. It starts as a placeholder.
     * getCalloutRequest replaces it with the mark the server has stored, and calloutRequest
     * replaces it after a successful change; dimension "1" maps to the hired label and any other
     * value to the rejected label.
     */
    private String calloutStatus="暂无";


    /**
     * Sent as the page parameter of getChatList. The only assignment in this class is the reset to
     * 1 in the refresh handler.
     */
    int pageNumber = 1;
    List<CheatListData.DataDTO> mDataBeanList = new ArrayList<>();
    /**
     * roomId is null when the activity is opened through the Activity overloads, and it is later
     * replaced by room ids from server replies. touserid is the other party's user id. jobId is
     * set only when the launch goes through startActivity2.
     */
    private String roomId,touserid,jobId;
    /**
     * Whether the current job counts as favourited. The favourite button reads it to choose
     * between the add request and the cancel request, and only the success branches of those
     * replies (and of collection2) change it.
     */
    private boolean collectionStatus=false;

    /**
     * Launch path used when the room is already known: roomId is set, so initData goes straight to
     * getChatList.
     */
    public static void startActivity(Fragment mFragment, String roomId,String touserid,String name,String position,String applyId) {
        Intent intent = new Intent(mFragment.getActivity(), ChatDetailsActivity.class);
        intent.putExtra("roomId",roomId);
        intent.putExtra("touserid",touserid);
        intent.putExtra("name",name);
        intent.putExtra("position",position);
        intent.putExtra("applyId",applyId);
        mFragment.startActivity(intent);
    }

    /**
     * Launch path without a room id: initData calls getChatRoom first to obtain one for touserid.
     */
    public static void startActivity(Activity mActivity, String touserid, String name, String position, String applyId) {
        Intent intent = new Intent(mActivity, ChatDetailsActivity.class);
        intent.putExtra("touserid",touserid);
        intent.putExtra("name",name);
        intent.putExtra("position",position);
        intent.putExtra("applyId",applyId);
        mActivity.startActivity(intent);
    }

    /**
     * Launch path that carries jobId for the favourite button. It sets no position or applyId
     * extra, so the subtitle is empty, and the résumé and interview actions pass a null applyId.
     */
    public static void startActivity2(Activity mActivity, String touserid, String name, String jobId) {
        Intent intent = new Intent(mActivity, ChatDetailsActivity.class);
        intent.putExtra("touserid",touserid);
        intent.putExtra("name",name);
        intent.putExtra("jobId",jobId);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The extras are read once here. Later code relies on these fields, apart from applyId,
        // which is read from the intent again at click time.
        roomId = getIntent().getStringExtra("roomId");
        touserid = getIntent().getStringExtra("touserid");
        jobId = getIntent().getStringExtra("jobId");
        String name = getIntent().getStringExtra("name");
        String posName = getIntent().getStringExtra("position");
        getBinding().tvTitle.setText(name);
        getBinding().tvTitleSub.setText(posName);
        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = getBinding().mRecyclerView;
        mSmartRefreshLayout = getBinding().mSmartRefreshLayout;
        // The adapter starts empty and is filled only by getChatList's setNewData.
        mAdapter = new ChatDetailAdapter(new ArrayList<ChatDetailMultiItem>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // getCommonLanguageList also sets the visibility of the enterprise top bar, so it must run
        // after the binding exists, as it does here.
        CommonLanguageAdapter commonLanguageAdapter = new CommonLanguageAdapter(getCommonLanguageList());
        getBinding().rvCommonLanguage.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvCommonLanguage.setAdapter(commonLanguageAdapter);
        commonLanguageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped phrase into the input and puts the cursor after its last
                // character. For a 6-character phrase, setSelection(6) places the caret at the end
                // so the user can keep typing.
                String item = commonLanguageAdapter.getItem(position);
                getBinding().edContent.setText(item);
                getBinding().edContent.setSelection(item.length());
            }
        });

        // Registers the global layout listener that scrolls to the newest message whenever the
        // keyboard covers part of the window.
        softKeyboardListener();


    }

    /**
     * Returns four stock phrases for enterprise users and five for everyone else. As a side effect
     * it shows the enterprise top bar only for enterprise users, so the role check here also
     * decides which toolbar actions are visible.
     */
    private List<String> getCommonLanguageList() {
        List<String> list = new ArrayList<>();
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            getBinding().llEnterpriseTop.setVisibility(View.VISIBLE);
            list.add("您好，在吗？");
            list.add("您好，请问您还在找工作吗？");
            list.add("您好，看了您的过往经历感觉您比较符合我们的职位要求，方便聊一聊吗？");
            list.add("请问您什么时间可以面试？");
        } else {
            getBinding().llEnterpriseTop.setVisibility(View.GONE);
            list.add("您好，在吗？");
            list.add("对不起，我觉得该职位不太适合我，祝您早日找到满意的人选。");
            list.add("您好，请问贵公司这个职位还在招人吗？");
            list.add("您好，我目前正在看机会，对这个职位很感兴趣，希望可以详细聊聊。");
            list.add("您好，我对这个职位更感兴趣，希望能有个面试机会。");
        }
        return list;
    }

    @Override
    protected void initListener() {

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts from page 1, and getChatList clears mDataBeanList when
                // the page is 1.
                pageNumber=1;
                getChatList();
            }
        });
        getBinding().tvCommonLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and moves focus to the bottom bar so the input loses focus,
                // then toggles the phrase list between shown and gone.
                KeyboardUtils.hideSoftInput(mActivity);
                getBinding().llBotton.setFocusable(true);
                getBinding().llBotton.setFocusableInTouchMode(true);
                getBinding().llBotton.requestFocus();
                if (getBinding().rvCommonLanguage.getVisibility() == View.GONE) {
                    getBinding().rvCommonLanguage.setVisibility(View.VISIBLE);
                }else {
                    getBinding().rvCommonLanguage.setVisibility(View.GONE);
                }
            }
        });
        getBinding().tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content is trimmed before it is checked, so an input of only spaces, such as
                // "   ", becomes empty and shows the empty-content toast instead of sending.
                String content = getBinding().edContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("内容不能为空");
                    return;
                }

                // isContainsSensitive comes from outside this class; when it returns true, nothing
                // is sent and the input is left as it is.
                if (isContainsSensitive(content)) {
                    return;
                }

                // The input is cleared only in sendChatMessage's success branch, so text that
                // fails to send stays in the box. The keyboard, phrase list and focus are reset
                // here straight away, without waiting for the reply.
                sendChatMessage(content);
                KeyboardUtils.hideSoftInput(mActivity);
                getBinding().rvCommonLanguage.setVisibility(View.GONE);
                getBinding().llBotton.setFocusable(true);
                getBinding().llBotton.setFocusableInTouchMode(true);
                getBinding().llBotton.requestFocus();
            }
        });
        // Whenever the input gains focus, the keyboard is hidden and the phrase list is closed.
        getBinding().edContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    KeyboardUtils.hideSoftInput(mActivity);
                    getBinding().rvCommonLanguage.setVisibility(View.GONE);

                }
            }
        });

        // The request type depends on the last state the server confirmed, because
        // collectionStatus changes only when a reply reports success.
        getBinding().imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectionStatus) {
                    collectionCancel(jobId);
                }else {
                    collection(jobId);
                }

            }
        });

        // Opens the report screen for the other party, identified by touserid.
        getBinding().imgjubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity,JubaoActivity.class);
                intent.putExtra("touserid",touserid);
                startActivity(intent);
            }
        });
        getBinding().llChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exc "1" starts a phone-number exchange. The message rows send "2" to accept it
                // and "3" to reject it, all through changePhoneRequest.
                changePhoneRequest("1");
            }
        });

        getBinding().llLookResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // applyId is read again from the intent at click time and passed on under the
                // lowercase key "applyid".
                String applyId = getIntent().getStringExtra("applyId");
                Intent intent = new Intent(mActivity, HomeDetailsActivity.class);
                intent.putExtra("applyid", applyId);
                startActivity(intent);
            }
        });
        getBinding().llAboutInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applyId = getIntent().getStringExtra("applyId");
                Intent intent = new Intent(mActivity, InterviewInvitationActivity.class);
                intent.putExtra("name",getBinding().tvTitle.getText().toString().trim());
                intent.putExtra("applyid", applyId);
                intent.putExtra("roomid", roomId);

                // Request code 102 is matched in onActivityResult, which reloads the conversation
                // when the invitation screen returns result code 101.
                startActivityForResult(intent, 102);
            }
        });
        getBinding().llCallout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalloutDialog();
            }
        });

        // Handles buttons inside message rows. The interview button accepts a stock invitation,
        // and the agree and reject buttons answer a phone-exchange request. Clicks on any other
        // child view are ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tvInvitedInterview: {
                        invitedInterviewRequest();
                        break;
                    }
                    case R.id.tvAgree: {
                        changePhoneRequest("2");
                        break;
                    }
                    case R.id.tvReject: {
                        changePhoneRequest("3");
                        break;
                    }


                }
            }
        });
        // Only a long press on an own-side text bubble offers a recall. Returning false reports
        // the long press as not consumed.
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvContentRight: {
                        showWithdrawalDialog(position);
                        break;
                    }

                }

                return false;
            }
        });

        // Any change in scroll state hides the keyboard if it is showing, using the input's window
        // to close it.
        getBinding().mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
               if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                    KeyboardUtils.hideSoftInput(getBinding().edContent);
                }

            }
        });


    }

    private void showWithdrawalDialog(int position) {
        // The message is taken when the dialog opens, so a reload while it is open does not change
        // which message is recalled.
        String id = mAdapter.getItem(position).mDataDTO.getId();
        // The positive button calls recallMessageRequest, which reloads the list on success.
        // Cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定要撤回此条消息吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        recallMessageRequest(id);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows a bottom sheet with the current calloutStatus and two buttons that send dimension "2"
     * (rejected) or "1" (hired). The status text is set when the view is converted, so it shows
     * the value at opening time; the reply later updates only the field and a toast.
     */
    private void showCalloutDialog() {


        NiceDialog.init()
                .setLayoutId(R.layout.pupop_callout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        ((TextView) holder.getView(R.id.tvStatus)).setText("当前状态："+calloutStatus);
                        holder.setOnClickListener(R.id.tvElimination, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calloutRequest("2");

                                // The sheet closes as soon as the request is sent; the result is
                                // reported by calloutRequest's toast. dismissAllowingStateLoss
                                // avoids the exception a normal dismiss throws after the activity
                                // has saved its state.
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvEmployment, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                calloutRequest("1");

                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == 101) {
            roomId = data.getStringExtra("roomid");

            getChatList();
        }
    }

    @Override
    protected void initData() {
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_INDIVIDUAL.code) {
            getBinding().tvTitleSub.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(roomId)) {
            getChatList();
        } else {
            getChatRoom();
        }
        getCalloutRequest();
    }

    private void getChatRoom() {
        // Asks the server for the room shared with touserid. On errcode 200 the returned data
        // becomes roomId and the list is loaded. Errcode 40002 shows the message and forces a new
        // login, and any other code only shows the message. A parse failure is printed and nothing
        // else happens.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/chatroom")
                .tag(TAG)
                .addParams("touserid", touserid)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("getChatRoom.onErrorerr:" + err.toString());
                        // On a network failure the list stays empty and roomId stays unset until
                        // the screen is opened again.
                        showToast("会话加载失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("getChatRoom.onResponse=" + res);

                        try {
                            ChatRoomBean beans = JSON.parseObject(res, ChatRoomBean.class);
                            if (beans.getErrcode() == 200) {
                                roomId=beans.getData();
                                 getChatList();
                            } else if (beans.getErrcode() == 40002) {
                                showToast("" + beans.getErrmsg());
                                reLogin();
                            } else {
                                showToast("" + beans.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void getChatList() {
        // Requests a page of messages for roomId, with a fixed offset of 80 and the current
        // pageNumber. On errcode 200 each message is mapped to a row type, the rows are reversed,
        // and they replace the adapter data. The view then scrolls to the last row.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/chatlist")
                .tag(TAG)
                .addParams("roomid", roomId)
                .addParams("token", token)
                .addParams("offset", "80")
                .addParams("page", pageNumber + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("getList.onErrorerr:" + err.toString());
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("getList.onResponse=" + res);
                        // The refresh is finished before the body is parsed, so a malformed reply
                        // still stops the spinner.
                        mSmartRefreshLayout.finishRefresh();
                        try {
                            ChatDetailBean beans = JSON.parseObject(res, ChatDetailBean.class);

                            if (beans.getErrcode() == 200) {
                                // Only page 1 clears mDataBeanList. The rows shown come solely
                                // from multiItems, which is built fresh on every call.
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }
                                List<ChatDetailMultiItem> multiItems = new ArrayList<>();
                                for (ChatDetailBean.DataDTO data : beans.getData()) {
                                    String type = data.getType();
                                    int userid = data.getUserid();
                                    int uid = data.getUid();
                                    // A message is on this user's own side when its uid equals its
                                    // userid. Types "1", "2" and "3" are text, phone exchange and
                                    // interview, on the right for the own side and on the left for
                                    // the other side. Any other type is dropped and never shown.
                                    if (uid == userid) {

                                        switch (type){
                                            case "1":
                                                multiItems.add(new ChatDetailMultiItem(ChatDetailAdapter.TEXT_RIGHT, data));
                                                break;
                                            case "2":
                                                multiItems.add(new ChatDetailMultiItem(ChatDetailAdapter.CHANGE_PHONE_TYPE_RIGHT, data));
                                                break;
                                            case "3":
                                                multiItems.add(new ChatDetailMultiItem(ChatDetailAdapter.INTERVIEW_RIGHT, data));
                                                break;
                                                default:
                                                    break;
                                        }
                                    } else {
                                        switch (type){
                                            case "1":
                                                multiItems.add(new ChatDetailMultiItem(ChatDetailAdapter.TEXT_LEFT, data));
                                                break;
                                            case "2":
                                                multiItems.add(new ChatDetailMultiItem(ChatDetailAdapter.CHANGE_PHONE_TYPE_LEFT, data));
                                                break;
                                            case "3":
                                                multiItems.add(new ChatDetailMultiItem(ChatDetailAdapter.INTERVIEW_LEFT, data));
                                                break;
                                            default:
                                                break;
                                        }

                                    }
                                }
                                // The reversal puts the server's first message last, and the
                                // scroll below targets that row. For example, a reply ordered [c,
                                // b, a] is shown as [a, b, c], and the view scrolls to index 2,
                                // which holds c.
                                Collections.reverse(multiItems);
                                mAdapter.setNewData(multiItems);
                                // The 400 ms delay lets the RecyclerView lay out the new data
                                // before scrolling. The target index is taken from this load's
                                // multiItems, not from the adapter.
                                getBinding().mRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getBinding().mRecyclerView.scrollToPosition(multiItems.size() - 1);
                                    }
                                }, 400);

                            } else if (beans.getErrcode() == 40002) {
                                showToast("" + beans.getErrmsg());
                                reLogin();
                            } else {
                                showToast("" + beans.getErrmsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void sendChatMessage(String content) {
        // Sends the text to touserid in roomId. On errcode 200 the room id from the reply replaces
        // roomId, because the server reply carries the room the message went to. The input is then
        // cleared and the list reloaded. 40002 forces a new login; other codes show the server
        // message.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/sendchat")
                .tag(TAG)
                .addParams("roomid", roomId)
                .addParams("touserid", touserid)
                .addParams("content", content)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {

                        // A network failure only logs; the text stays in the input so it can be
                        // sent again.
                        LogUtils.println("sendChatMessage.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("sendChatMessage.onResponse=" + res);

                        try {
                            ChatRoomBean beans = JSON.parseObject(res, ChatRoomBean.class);
                            if (beans.getErrcode() == 200) {
                                roomId = "" + beans.getRoomid();
                                getBinding().edContent.setText("");
                                getChatList();
                            } else if (beans.getErrcode() == 40002) {
                                showToast("" + beans.getErrmsg());
                                reLogin();
                            } else {
                                showToast("" + beans.getErrmsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void changePhoneRequest(String exc) {
        // entuid always holds the enterprise party and thatuid the individual, whichever side is
        // using the app. For example, enterprise user 7 chatting with individual 9 sends entuid 7
        // and thatuid 9, and individual 9 chatting with enterprise 7 sends the same pair.
        String entid, thatId;
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            entid = mSharePreferenceUtil.getUserId();
            thatId = touserid;

        } else {
            entid = touserid;
            thatId = mSharePreferenceUtil.getUserId();
        }
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/exctel")
                .tag(TAG)
                .addParams("token", token)
                .addParams("roomid", roomId)
                .addParams("entuid", entid)
                .addParams("thatuid", thatId)
                .addParams("exc", exc)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("changePhoneRequest.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("changePhoneRequest.onResponse=" + res);
                        try {
                            ChangePhoneBean beans = JSON.parseObject(res, ChangePhoneBean.class);
                            // Success is judged by getCode here, while the re-login branch reads
                            // getErrcode. On success the reply's room id is adopted and the list
                            // reloaded, so the new phone-exchange row appears.
                            if (beans.getCode() == 200) {
                                roomId = "" + beans.getRoomid();
                                getChatList();
                            } else if (beans.getErrcode() == 40002) {
                                showToast("" + beans.getMsg());
                                reLogin();
                            } else {
                                showToast("" + beans.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void invitedInterviewRequest() {
        // Accepts a stock interview invitation with only the token and invite "1". A code of 200
        // shows the confirmation toast; the list is not reloaded.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/stockinvite")
                .tag(TAG)
                .addParams("token", token)
                .addParams("invite", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("invitedInterviewRequest.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("invitedInterviewRequest.onResponse=" + res);
                        try {
                            InviteChatBean beans = JSON.parseObject(res, InviteChatBean.class);
                            if (beans.getCode() == 200) {
                                showToast("应邀面试成功，请准时参加面试哦!");

                            } else {
                                showToast("" + beans.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void calloutRequest(String dimension) {

        // Uses the same enterprise-first mapping as changePhoneRequest, so both roles send the
        // same entuid and thatuid pair for one conversation.
        String entid, thatId;
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            entid = mSharePreferenceUtil.getUserId();
            thatId = touserid;

        } else {
            entid = touserid;
            thatId = mSharePreferenceUtil.getUserId();
        }
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/dimension")
                .tag(TAG)
                .addParams("token", token)
                .addParams("entuid", entid)
                .addParams("thatuid", thatId)
                .addParams("dimension", dimension)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("calloutRequest.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("calloutRequest.onResponse=" + res);
                        try {
                            CalloutBean beans = JSON.parseObject(res, CalloutBean.class);
                            if (beans.getCode() == 200) {
                                // The label follows the dimension that was sent: "1" becomes the
                                // hired label, and "2", like any other value, becomes the rejected
                                // label. The toast joins that label with the success suffix.
                                if (dimension.equals("1")) {
                                    calloutStatus="已录用";
                                }else {
                                    calloutStatus="淘汰";
                                }
                                showToast(""+calloutStatus+"成功");
                            } else {
                                showToast("" + beans.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getCalloutRequest() {

        String entid, thatId;
        // Same enterprise-first mapping as the other exchange requests, so the stored mark is
        // looked up for the same pair that calloutRequest writes.
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            entid = mSharePreferenceUtil.getUserId();
            thatId = touserid;

        } else {
            entid = touserid;
            thatId = mSharePreferenceUtil.getUserId();
        }
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/exchange")
                .tag(TAG)
                .addParams("token", token)
                .addParams("entuid", entid)
                .addParams("thatuid", thatId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("getCalloutRequest.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("getCalloutRequest.onResponse=" + res);
                        try {
                            BianZhuBean beans = JSON.parseObject(res, BianZhuBean.class);
                            if (beans.getCode() == 200) {
                                // A null excdel means no mark is stored, so calloutStatus keeps
                                // its placeholder. Otherwise dimension "1" gives the hired label
                                // and any other value the rejected label.
                                if (beans.getExcdel() != null) {
                                    if (beans.getExcdel().getDimension().equals("1")) {
                                        calloutStatus="已录用";
                                    }else {
                                        calloutStatus="淘汰";
                                    }
                                }

                            } else {
                                showToast("" + beans.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void recallMessageRequest(String id) {
        // Deletes the message with the id taken from the long-pressed row. On errcode 200 it shows
        // the recall toast and reloads the list, so the recalled row disappears.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/chat/delchat")
                .tag(TAG)
                .addParams("token", token)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("recallMessageRequest.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("recallMessageRequest.onResponse=" + res);
                        try {
                            CommonBean beans = JSON.parseObject(res, CommonBean.class);
                            if (beans.getErrcode() == 200) {
                                showToast("消息撤回成功");
                                getChatList();
                            } else {
                                showToast("" + beans.getErrmsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void collection(String jobId) {
        // Adds jobId to favourites with type "1". This endpoint reports success as errcode 0,
        // unlike the chat endpoints, which use 200. On success it sets collectionStatus and shows
        // the filled icon.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/cohome/favjob")
                .tag(TAG)
                .addParams("type", "1")
                .addParams("jobid", jobId)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("getChatRoom.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("getChatRoom.onResponse=" + res);

                        try {
                            CommonBean beans = JSON.parseObject(res, CommonBean.class);
                            if (beans.getErrcode() == 0) {
                               showToast("收藏成功了");
                               collectionStatus=true;
                               getBinding().imgRight.setImageResource(R.mipmap.ic_yi_shoucang);
                            }  else {
                                showToast("" + beans.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void collectionCancel(String jobId) {
        // Removes the favourite with type "0". Success is errcode 0 here too; it clears
        // collectionStatus and restores the hollow icon without a toast.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/cohome/favjob")
                .tag(TAG)
                .addParams("type", "0")
                .addParams("jobid", jobId)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("collectionCancel.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("collectionCancel.onResponse=" + res);

                        try {
                            CommonBean beans = JSON.parseObject(res, CommonBean.class);
                            if (beans.getErrcode() == 0) {
                                collectionStatus=false;
                                getBinding().imgRight.setImageResource(R.mipmap.ic_un_shoucang);
                            }  else {
                                showToast("" + beans.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
    private void collection2(String jobId) {
        // Sends the same add request as collection, but treats the reply differently: errcode 0
        // changes nothing, and errcode 201 sets the favourited state and icon. No toast is shown
        // in either case.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/cohome/favjob")
                .tag(TAG)
                .addParams("type", "1")
                .addParams("jobid", jobId)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception err, int id) {
                        LogUtils.println("collection2.onErrorerr:" + err.toString());
                    }

                    @Override
                    public void onResponse(String res, int id) {
                        LogUtils.println("collection2.onResponse=" + res);

                        try {
                            CommonBean beans = JSON.parseObject(res, CommonBean.class);
                            if (beans.getErrcode() == 0) {
                            }  else if (beans.getErrcode() == 201) {
                                collectionStatus=true;
                                getBinding().imgRight.setImageResource(R.mipmap.ic_yi_shoucang);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request in this class is tagged with TAG, so this one call cancels all of them
        // that are still running when the screen closes.
        OkHttpUtils.getInstance().cancelTag(TAG);
    }

    @Override
    public void messageEvent(MessageEvent event) {
        // Only event type 1000 triggers a reload of the current room; other event types are
        // ignored here.
        if (event.getType() == 1000) {
           getChatList();
        }
    }

    //监听软键盘
    private void softKeyboardListener() {
        // Runs on every layout pass. The hidden height is the root view's height minus the bottom
        // of the visible frame and the navigation bar height. With a root height of 2000, a
        // visible bottom of 1200 and a navigation bar of 100, it is 700, so the list scrolls to
        // the end. With no keyboard, 2000 − 1900 − 100 = 0, and nothing happens.
        getBinding().mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                getBinding().mRootView.getWindowVisibleDisplayFrame(rect);

                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = getBinding().mRootView.getRootView().getHeight() - rect.bottom - BarUtils.getNavBarHeight();
                System.out.println("ChatDetailsActivity.onGlobalLayout==" + rootInvisibleHeight);

                //若不可视区域高度大于0，则键盘显示
                if (rootInvisibleHeight > 0) {
                    // Uses the adapter's current row count, so the scroll targets whatever list is
                    // showing at the moment the layout changes.
                    getBinding().mRecyclerView.scrollToPosition(mAdapter.getData().size() - 1);
                }
            }
        });
    }
}
