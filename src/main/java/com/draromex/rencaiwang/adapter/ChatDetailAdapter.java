/*
 * Renders a chat thread as a multi-type list where each ChatDetailMultiItem carries a message
 * DataDTO and a view type that selects one of six layouts. Left layouts are for the other party
 * and right layouts for the current user. Plain text, phone-change requests and interview
 * invitations each come in a left and a right form. The constructor loads the basic-information
 * table once, and convert uses it only to turn an interview job's salary value into display text.
 * Taps on the reject, agree and interview buttons and long-presses on the user's own text are only
 * registered here; the adapter's child listeners, set by whoever owns it, handle them.
 */
package com.draromex.rencaiwang.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.BasicInformation;
import com.draromex.rencaiwang.bean.ChatDetailBean;
import com.draromex.rencaiwang.bean.ChatDetailMultiItem;
import com.draromex.rencaiwang.util.BasicInformationUtils;
import com.draromex.rencaiwang.util.ImageUtils;
import com.draromex.rencaiwang.util.SharePreferenceUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 聊天详情适配器
 */
public class ChatDetailAdapter  extends BaseMultiItemQuickAdapter<ChatDetailMultiItem, BaseViewHolder> {
    /**
     * 左侧文本
     */
    public static final int TEXT_LEFT = 1;
    /**
     * 右侧文本
     */
    public static final int TEXT_RIGHT = 2;
    /**
     * 右侧更换电话，同意更换电话
     */
    public static final int CHANGE_PHONE_TYPE_RIGHT = 3;
    /**
     * 左侧面试类型
     */
    public static final int INTERVIEW_LEFT = 4;

    /**
     * 左侧请求更换电话
     */
    public static final int CHANGE_PHONE_TYPE_LEFT = 5;

    /**
     * 右侧面试类型
     */
    public static final int INTERVIEW_RIGHT = 6;
    /**
     * Parsed once in the constructor from the stored basic-information JSON. Empty when
     * nothing is stored, so the codes are shown as they came.
     */
    BasicInformation mBasicInformation;

    /**
     * Each view type must be registered with its layout before the list is first drawn, because
     * rows are inflated by looking up the item's type in this mapping.
     */
    public ChatDetailAdapter(List<ChatDetailMultiItem> data) {
        super(data);
        addItemType(TEXT_LEFT, R.layout.item_chat_detail_left);
        addItemType(INTERVIEW_LEFT, R.layout.item_chat_detail_interview_left);
        addItemType(CHANGE_PHONE_TYPE_LEFT, R.layout.item_chat_detail_change_phone_left);
        addItemType(TEXT_RIGHT, R.layout.item_chat_detail_right);
        addItemType(CHANGE_PHONE_TYPE_RIGHT, R.layout.item_chat_detail_change_phone);
        addItemType(INTERVIEW_RIGHT, R.layout.item_chat_detail_interview_right);
        //基本数据表
        String basicInformation = SharePreferenceUtil.getInstance(mContext).getBasicInformationJson();
        // Gson maps the stored JSON onto BasicInformation; a null or empty string gives a blank
        // instance instead, so the salary lookup in convert still has an object to call.
        if (!TextUtils.isEmpty(basicInformation)) {
            mBasicInformation = new Gson().fromJson(basicInformation, BasicInformation.class);
        } else {
            mBasicInformation = new BasicInformation();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, ChatDetailMultiItem chatDetailMultiItem) {
        ChatDetailBean.DataDTO message = chatDetailMultiItem.mDataDTO;
        // The switch reads the holder's view type, which was fixed when the row was created from
        // its item, so the branch matches the layout the holder was inflated with.
        switch (holder.getItemViewType()) {
            case TEXT_LEFT:
                holder.setText(R.id.tvContent, message.getContent());
                ImageUtils.loadImage(mContext, message.getSendface(),holder.getView(R.id.imgChatHead));
                break;
            case TEXT_RIGHT:
                holder.setText(R.id.tvContentRight, message.getContent());
                ImageUtils.loadImage(mContext, message.getSendface(),holder.getView(R.id.imgChatHeadRight));
                // Registers tvContentRight for the adapter's child long-click callback, so only
                // the user's own text bubbles react to a long-press.
                holder.addOnLongClickListener(R.id.tvContentRight);
                break;
            case CHANGE_PHONE_TYPE_LEFT:
                holder.setText(R.id.tvContent, message.getContent());
                ImageUtils.loadImage(mContext, message.getSendface(),holder.getView(R.id.imgChatHead));
                // Both buttons of an incoming phone-change request go to the adapter's child click
                // listener, which tells them apart by view id.
                holder.addOnClickListener(R.id.tvReject);
                holder.addOnClickListener(R.id.tvAgree);
                break;
            // The outgoing phone-change bubble binds text and avatar only, with no clickable
            // children.
            case CHANGE_PHONE_TYPE_RIGHT:
                holder.setText(R.id.tvContentRight, message.getContent());
                ImageUtils.loadImage(mContext, message.getSendface(),holder.getView(R.id.imgChatHeadRight));
                break;

            case INTERVIEW_LEFT:
                // Only the incoming invitation exposes the interview button; the outgoing form
                // under INTERVIEW_RIGHT binds the same job card without it but adds the message
                // text.
                holder.addOnClickListener(R.id.tvInvitedInterview);
                ImageUtils.loadImage(mContext, message.getSendface(),holder.getView(R.id.imgChatHead));
                // The job card is read from Qy_date. JobInfo fills position, salary, headcount,
                // experience, work type, VIP flag and company, and Stock fills interview time and
                // place; each of these parts is skipped when it is null.
                ChatDetailBean.DataDTO.QyDateDTO qy_date = message.getQy_date();
                ChatDetailBean.DataDTO.QyDateDTO.StockDTO stock = qy_date.getStock();
                ChatDetailBean.DataDTO.QyDateDTO.JobInfoDTO jobInfo = qy_date.getJobInfo();
                if (jobInfo != null) {
                    holder.setText(R.id.tvZhiWeiName, jobInfo.getPosname_name());
                    String ti = jobInfo.getTi();
                    // The job's salary value is resolved against the salary list of the
                    // basic-information table; a Ti of "1" then appends the commission suffix, so
                    // a mapped salary S reads "S+提成".
                    String mappedSalary = BasicInformationUtils.getMappedSalary(mBasicInformation.getSalaryArr(), jobInfo.getSalary());
                    holder.setText(R.id.tvSalary, "1".equals(ti) ? mappedSalary + "+提成" : mappedSalary);
                    // A headcount of 3 shows "3人"; zero or a negative count shows "不限".
                    if (jobInfo.getCount() > 0) {
                        holder.setText(R.id.tvNumber, jobInfo.getCount() + "人");
                    } else {
                        holder.setText(R.id.tvNumber, "不限");
                    }
                    holder.setText(R.id.tvYears, "" + jobInfo.getExp());
                    // Worktype "0" shows full-time; any other value, null included, shows
                    // part-time.
                    String warkType = "0".equals(jobInfo.getWorktype()) ? "全职" : "兼职";
                    holder.setText(R.id.tvWarkType,  warkType);
                    // setVisible keeps the VIP icon's space when it is hidden, so the card does
                    // not shift between VIP and non-VIP jobs.
                    if ("1".equals(jobInfo.getIsvip())) {
                        holder.setVisible(R.id.imgVip, true);
                    } else {
                        holder.setVisible(R.id.imgVip, false);
                    }
                    ChatDetailBean.DataDTO.QyDateDTO.JobInfoDTO.CompanyDTO company = jobInfo.getCompany();
                    if(company != null) {
                        ImageUtils.loadImage(mContext, company.getLogo(),holder.getView(R.id.imgComapy));
                        holder.setText(R.id.tvCompanyname, company.getCompanyname());
                        // 标签
                        List<String> mTags = company.getSelectedTags();
                        TagFlowLayout rvTag = holder.getView(R.id.rvTag);
                        // A new TagAdapter is set on every bind so a recycled row shows this
                        // company's tags and not the previous item's. Each tag inflates its own
                        // item_tag01 view, which the flow layout attaches instead of the inflater.
                        rvTag.setAdapter(new TagAdapter<String>(mTags) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {

                                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tag01, parent, false);
                                TextView tvTagName = inflate.findViewById(R.id.tvTagName);
                                // A null tag leaves the layout's default text in place instead of
                                // passing null to setText.
                                if (s != null) {
                                    tvTagName.setText(s);
                                }
                                return inflate;
                            }
                        });
                    }
                }
                // Interview time and place are bound only when Stock is present.
                if(stock != null) {
                    holder.setText(R.id.tvInterviewTiem, stock.getTime())
                            .setText(R.id.tvInterviewLocation, stock.getAddress());
                }
                break;
            case INTERVIEW_RIGHT:
                holder.setText(R.id.tvContent, message.getContent());
                ImageUtils.loadImage(mContext, message.getSendface(),holder.getView(R.id.imgChatHeadRight));
                ChatDetailBean.DataDTO.QyDateDTO qy_dateR = message.getQy_date();
                ChatDetailBean.DataDTO.QyDateDTO.StockDTO stockR = qy_dateR.getStock();
                ChatDetailBean.DataDTO.QyDateDTO.JobInfoDTO jobInfoR = qy_dateR.getJobInfo();
                // Same job-card binding as the incoming invitation, written against the right-hand
                // layout's view ids.
                if (jobInfoR != null) {
                    holder.setText(R.id.tvZhiWeiName, jobInfoR.getPosname_name());
                    String ti = jobInfoR.getTi();
                    String mappedSalary = BasicInformationUtils.getMappedSalary(mBasicInformation.getSalaryArr(), jobInfoR.getSalary());
                    holder.setText(R.id.tvSalary, "1".equals(ti) ? mappedSalary + "+提成" : mappedSalary);
                    if (jobInfoR.getCount() > 0) {
                        holder.setText(R.id.tvNumber, jobInfoR.getCount() + "人");
                    } else {
                        holder.setText(R.id.tvNumber, "不限");
                    }
                    holder.setText(R.id.tvYears, "" + jobInfoR.getExp());
                    String warkType = "0".equals(jobInfoR.getWorktype()) ? "全职" : "兼职";
                    holder.setText(R.id.tvWarkType, warkType);
                    if ("1".equals(jobInfoR.getIsvip())) {
                        holder.setVisible(R.id.imgVip, true);
                    } else {
                        holder.setVisible(R.id.imgVip, false);
                    }
                    ChatDetailBean.DataDTO.QyDateDTO.JobInfoDTO.CompanyDTO companyR = jobInfoR.getCompany();
                    if(companyR != null) {
                        ImageUtils.loadImage(mContext, companyR.getLogo(),holder.getView(R.id.imgComapy));
                        holder.setText(R.id.tvCompanyname, companyR.getCompanyname());
                        // 标签
                        List<String> mTags = companyR.getSelectedTags();
                        TagFlowLayout rvTag = holder.getView(R.id.rvTag);
                        rvTag.setAdapter(new TagAdapter<String>(mTags) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {

                                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tag01, parent, false);
                                TextView tvTagName = inflate.findViewById(R.id.tvTagName);
                                if (s != null) {
                                    tvTagName.setText(s);
                                }
                                return inflate;
                            }
                        });
                    }
                }
                if(stockR != null) {
                    holder.setText(R.id.tvInterviewTiem, stockR.getTime())
                            .setText(R.id.tvInterviewLocation, stockR.getAddress());
                }
                break;
            // Any other type falls through without binding anything.
            default:
        }
    }
}
