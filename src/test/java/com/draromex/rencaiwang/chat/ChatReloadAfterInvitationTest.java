/*
 * Checks that the chat still shows the reload triggered by an invitation result when the
 * invitation screen is destroyed before the server replies. The enterprise opens room 1 and starts
 * the invitation for a result, and a new message is added to the server data. Delivering the
 * result and tearing down the invitation then both happen while the test holds the server data
 * lock.
 */
package com.draromex.rencaiwang.chat;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ChatDetailsActivity;
import com.draromex.rencaiwang.activity.InterviewInvitationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatReloadAfterInvitationTest extends ChatHarness {

    @Test
    public void theInvitationScreenClosingLeavesTheChatsReloadRunning() throws Exception {
        signIn("tok-qiye");
        ActivityController<ChatDetailsActivity> chat = Robolectric.buildActivity(ChatDetailsActivity.class,
                new Intent(app, ChatDetailsActivity.class).putExtra("roomId", "1").putExtra("touserid", "2001")
                        .putExtra("name", "李明").putExtra("applyId", "1")).setup();
        RecyclerView list = chat.get().getBinding().mRecyclerView;
        // The room's seed messages make four rows, so the new one lands at position 4.
        row(list, 0, 4);
        chat.get().getBinding().llAboutInterview.performClick();
        Intent invite = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        ActivityController<InterviewInvitationActivity> invitation =
                Robolectric.buildActivity(InterviewInvitationActivity.class, invite).setup();

        server.data.getJSONObject("chat").getJSONArray("messages").add(JSONObject.parseObject(
                "{id:'9',roomid:'1',uid:'2001',touid:'1001',type:'1',content:'收到',time:1765800000}"));
        // The server answers the reload only once the invitation screen is gone, as on a slow network.
        synchronized (server.data) {
            // Result code 101 with the room id is what makes the chat reload its messages.
            shadowOf(chat.get()).receiveResult(invite, 101, new Intent().putExtra("roomid", "1"));
            invitation.pause().stop().destroy();
        }
        // Row 4 of five must hold the other side's new message once the reply arrives after the
        // lock is released.
        assertEquals("收到", text(row(list, 4, 5), R.id.tvContent));
        chat.destroy();
    }
}
