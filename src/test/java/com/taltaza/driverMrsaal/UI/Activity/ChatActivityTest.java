/*
 * Exercises ChatActivity end to end under Robolectric. Each test opens it for a new order id with
 * a JSON ChatModel extra, then works against the same Firestore path, Orders/<id>/ChatRoom.
 * Through that path the test plays the customer, adding messages and read flags, and checks what
 * the activity stored. The helpers read the RecyclerView only through its adapter and view
 * holders, idling the main looper so Firestore listeners and layout have caught up before each
 * check.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltaza.chat.ChatModel;
import com.taltaza.chat.ImageActivity;
import com.taltaza.chat.R;
import com.taltaza.driverMrsaal.DriverAppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native graphics give bitmaps real pixel data, which the PNG encoding in the image test and the
 * full-screen image check rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatActivityTest extends DriverAppTestBase {

    /**
     * Pre-incremented before each test, so the ids run 700001, 700002 and so on, and each test's
     * chat room sits at a document path no earlier test has written to.
     */
    private static int sNextChatId = 700000;

    private ChatActivity mChat;
    private RecyclerView mList;
    private CollectionReference mChatRoom;

    /** A chat for an order of customer sara.alotaibi, with the extra that HomeFragment's Chat row builds. */
    @Before
    public void openChat() {
        logIn();
        ChatModel chatModel = new ChatModel();
        // This id is also the order document id used for mChatRoom below, so both must come from
        // the same counter value.
        chatModel.setID(++sNextChatId);
        chatModel.setOtherPersonName("Sara Alotaibi");
        chatModel.setOtherPersonUserName("sara.alotaibi");
        Intent intent = new Intent().putExtra("chatModel", new Gson().toJson(chatModel));
        // setup() takes the activity through create, start and resume, so the list and its
        // listeners exist before the test types anything.
        mChat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        mList = mChat.findViewById(R.id.recyclerView);
        // The test both adds messages here as the customer and reads the driver's messages back,
        // so the id must match the one in the activity's extra.
        mChatRoom = FirebaseFirestore.getInstance().collection("Orders").document(String.valueOf(sNextChatId))
                .collection("ChatRoom");
    }

    /** Title, own and received text, no empty message, a notification only for what the customer has not read. */
    @Test
    public void textMessagesGoBothWaysAndUnreadOnesAreNotified() {
        assertEquals("Chatting with Sara Alotaibi", mChat.getSupportActionBar().getTitle().toString());
        send("Hello");
        // Whitespace only: the later wait for exactly three rows shows that it added nothing.
        send("   ");
        Map<String, Object> customerMessage = new HashMap<>();
        customerMessage.put("messageType", "Text");
        // A sender other than the driver is what puts this row on the START side below.
        customerMessage.put("senderID", "sara.alotaibi");
        customerMessage.put("message", "Coming down");
        customerMessage.put("creationDate", new Date());
        mChatRoom.add(customerMessage);
        // The customer reads "Hello" before the check; "Are you home?" stays unread.
        for (DocumentSnapshot document : mChatRoom.get().getResult().getDocuments())
            if ("Hello".equals(document.get("message")))
                document.getReference().update("ReadBy_sara.alotaibi", true);
        send("Are you home?");
        idleUntil(() -> rows() == 3);
        assertSide("Hello", Gravity.END);
        assertSide("Coming down", Gravity.START);
        assertSide("Are you home?", Gravity.END);

        // Advances the main looper clock 11 seconds so the delayed unread check runs; only "Are
        // you home?" lacks a ReadBy_ flag, so exactly one notification is expected.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        String tag = "Customer_sara.alotaibi";
        // The notification may arrive after further async work, so the test polls until the list
        // under the customer's tag is non-empty.
        idleUntil(() -> !backend.chatNotifications(tag).isEmpty());
        List<JsonObject> notifications = backend.chatNotifications(tag);
        assertEquals(1, notifications.size());
        assertEquals(DRIVER_USER_NAME + ": Are you home?", notifications.get(0).get("Message").getAsString());
    }

    /** A picked image is uploaded, shows and opens full screen; a picked location shows as a map row. */
    @Test
    public void imageAndLocationAreShared() throws Exception {
        // A 40 by 40 single-colour bitmap encoded as PNG; its bytes become the content behind the
        // picked URI.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2e7d32);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // Once registered, a content-resolver read of this URI by the activity returns the PNG
        // bytes.
        shadowOf(mChat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        mChat.findViewById(R.id.addAttachmentButton).performClick();
        ShadowActivity shadow = shadowOf(mChat);
        // The attachment button starts an activity for result, and the test answers it as the
        // picker would, with the URI as data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        idleUntil(() -> rows() == 1);
        View row = row(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageRL).getVisibility());
        row.findViewById(R.id.imageRL).performClick();
        // Clicking the image row starts ImageActivity; building it from that started intent opens
        // the same image full screen.
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, shadow.getNextStartedActivity()).setup().get();
        ImageView full = image.findViewById(R.id.fullImageView);
        // The full image is loaded asynchronously, so the test waits for the drawable.
        idleUntil(() -> full.getDrawable() != null);

        mChat.findViewById(R.id.addLocationBtn).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AddressMapActivity.class.getName(), pick.getComponent().getClassName());
        // The location picker's answer carries the coordinates as "lat" and "lng" double extras.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("lat", 24.7136).putExtra("lng", 46.6753));
        idleUntil(() -> rows() == 2);
        // A location row hides the text block and shows the image area instead.
        assertEquals(View.GONE, row(1).findViewById(R.id.messageLL).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.imageRL).getVisibility());
        // Ordered by creationDate, the second document is the location message, stored as a
        // GeoPoint.
        DocumentSnapshot location = mChatRoom.orderBy("creationDate").get().getResult().getDocuments().get(1);
        assertEquals(24.7136, ((GeoPoint) location.get("location")).getLatitude(), 1e-9);
    }

    private void send(String text) {
        mChat.<EditText>findViewById(R.id.chatETxt).setText(text);
        mChat.findViewById(R.id.sendImgBtn).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Before the first message the adapter can be null, which counts as zero rows.
     */
    private int rows() {
        return mList.getAdapter() == null ? 0 : mList.getAdapter().getItemCount();
    }

    /**
     * A view holder exists only after layout, so the test waits for it instead of reading a null.
     */
    private View row(int position) {
        idleUntil(() -> mList.findViewHolderForAdapterPosition(position) != null);
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the text message sits on the driver's (END) or the customer's (START) side. */
    private void assertSide(String text, int side) {
        for (int i = 0; i < rows(); i++) {
            View row = row(i);
            if (text.equals(((TextView) row.findViewById(R.id.messageTxtV)).getText().toString())) {
                int gravity = ((RelativeLayout) row.findViewById(R.id.boxRL)).getGravity();
                // The mask keeps the horizontal bits together with the relative flag, so END
                // (0x00800005) stays END and does not match RIGHT; for example,
                // END|CENTER_VERTICAL (0x00800015) masks to 0x00800005.
                assertEquals(text, side, gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
                return;
            }
        }
        // No row carries the text at all, which fails the test differently from a row on the wrong
        // side.
        throw new AssertionError("No row " + text);
    }
}
