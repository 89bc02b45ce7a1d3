/*
 * Shows each chat message, a map of fields keyed by ChatKeys, as one row of a RecyclerView, taking
 * its timestamp from the same index in a parallel date list. The message type picks the row's
 * layout: a text panel, or an image panel filled by Glide with a picture URL or a static map built
 * from a GeoPoint. Tapping the image panel opens ImageActivity for pictures or a map view for
 * locations. Each row is aligned and styled as sent or received by comparing its sender with the
 * current user from ChatModel. mContext is taken in onCreateViewHolder and used while binding.
 */
package com.taltaza.chat;

import static com.taltaza.chat.ChatKeys.IMAGE;
import static com.taltaza.chat.ChatKeys.IMAGE_URL_STRING;
import static com.taltaza.chat.ChatKeys.LOCATION;
import static com.taltaza.chat.ChatKeys.LOCATION_SMALL_LETTER;
import static com.taltaza.chat.ChatKeys.MESSAGE;
import static com.taltaza.chat.ChatKeys.MESSAGE_TYPE;
import static com.taltaza.chat.ChatKeys.SENDER_ID;
import static com.taltaza.chat.ChatKeys.TEXT;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.GeoPoint;
import com.taltaza.chat.databinding.ChatlibCardviewChatBinding;
import com.taltaza.utility.Managers.BugManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

    /**
     * Entry i pairs with dateList entry i. dateList must be at least as long as this list, because
     * getItemCount counts only this list.
     */
    private List<Map<String, Object>> messageList;
    private List<Date>dateList;
    /**
     * Supplies the current user's name for sent/received alignment and the key added to static map
     * URLs.
     */
    private ChatModel mChatModel;
    /**
     * Only set in onCreateViewHolder. Binding depends on a holder having been created first so
     * Glide and the click handler have a context.
     */
    private Context mContext;

    /**
     * The lists are stored as passed, so the adapter shares them with the caller.
     */
    public ChatAdapter(List<Map<String, Object>>dataList, List<Date>dateList, ChatModel mChatModel) {
        this.messageList = dataList;
        this.dateList = dateList;
        this.mChatModel = mChatModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout and set the itemView
        mContext = parent.getContext();
        // attachToParent is false because RecyclerView attaches the row view itself.
        ChatlibCardviewChatBinding mBinding = ChatlibCardviewChatBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Map<String, Object> message = messageList.get(position);
        // String.valueOf turns a missing type into the text "null", which no case matches, so such
        // a row falls to the default branch.
        final String messageType = String.valueOf(message.get(MESSAGE_TYPE));
        // The pattern gives day, short month name, 12-hour time and an AM/PM marker in the default
        // locale.
        String dateTime = new SimpleDateFormat("dd MMM hh:mm aaa").format(dateList.get(position));

        // Every branch sets the visibility of both panels, because a recycled holder still shows
        // whatever the previous row left.
        switch (messageType) {
            case TEXT:
                holder.mBinding.messageLL.setVisibility(View.VISIBLE);
                holder.mBinding.imageRL.setVisibility(View.GONE);
                holder.mBinding.dateTxtV.setText(dateTime);
                holder.mBinding.messageTxtV.setText(String.valueOf(message.get(MESSAGE)));
                break;
            case IMAGE:
                holder.mBinding.messageLL.setVisibility(View.GONE);
                holder.mBinding.imageRL.setVisibility(View.VISIBLE);
                holder.mBinding.dateForImgTxtV.setText(dateTime);
                // The stored URL value goes straight to Glide, which loads it into the shared
                // imageView.
                Glide.with(mContext).load(message.get(IMAGE_URL_STRING)).into(holder.mBinding.imageView);
                break;
            case LOCATION:

                holder.mBinding.messageLL.setVisibility(View.GONE);
                holder.mBinding.imageRL.setVisibility(View.VISIBLE);
                holder.mBinding.dateForImgTxtV.setText(dateTime);
                // The coordinates sit under the lowercase "location" field, while the type value
                // is the capitalised "Location".
                GeoPoint point=(GeoPoint)message.get(LOCATION_SMALL_LETTER);
                // Builds a 300x300 static map at zoom 14, centred on the point with a marker at
                // the same coordinates.
                final String mapURL = "https://maps.googleapis.com/maps/api/staticmap?center="
                        + point.getLatitude() + "," + point.getLongitude()
                        + "&zoom=14&size=300x300&markers=color:red%7Clabel:%7C"
                        + point.getLatitude() + "," + point.getLongitude() + "&sensor=false&key=" +
                        mChatModel.getGoogleApiKey();
                Glide.with(mContext).load(mapURL).into(holder.mBinding.imageView);

                break;
            // Any other type shows the text panel with the unknown_type string.
            default:
                holder.mBinding.messageLL.setVisibility(View.VISIBLE);
                holder.mBinding.imageRL.setVisibility(View.GONE);
                holder.mBinding.dateTxtV.setText(dateTime);
                holder.mBinding.messageTxtV.setText(R.string.unknown_type);
        }

        // Set again on each bind, so it replaces the listener of the row this holder showed before
        // and captures this row's message and type. Text rows never trigger it because imageRL is
        // gone.
        holder.mBinding.imageRL.setOnClickListener(v -> {
            try {
                switch (messageType) {
                    case IMAGE:
                        Intent intent = new Intent(mContext, ImageActivity.class);
                        // The picture URL is passed to ImageActivity under the "ImageURL" extra.
                        intent.putExtra("ImageURL", message.get(IMAGE_URL_STRING).toString());
                        mContext.startActivity(intent);
                        break;
                    case LOCATION:
                        GeoPoint point = (GeoPoint) message.get(LOCATION_SMALL_LETTER);
                        // ACTION_VIEW on this maps URL lets the system choose which app shows the
                        // point.
                        final String mapURL = "http://maps.google.com/maps?q=loc:"
                                + point.getLatitude() + "," + point.getLongitude() + " ()";
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(mapURL));
                        mContext.startActivity(mapIntent);
                        break;
                }
            } catch (Exception e) {
                // Failures such as a missing activity are reported to BugManager instead of
                // crashing the list.
                BugManager.getInstance().AddBug(e);
            }
        });



        // Own messages, where senderID equals my user name, go to the end side with a 200 px start
        // margin. Others go to the start side with a 200 px end margin.
        if (String.valueOf(message.get(SENDER_ID)).equals(mChatModel.getMyUserName())) {
            holder.mBinding.boxRL.setGravity(Gravity.END);
            holder.mBinding.messageLL.setGravity(Gravity.END);
            // Both margins are set in each branch so a recycled row does not keep the other side's
            // margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.mBinding.messageLL.getLayoutParams();
            layoutParams.setMarginStart(200);
            layoutParams.setMarginEnd(0);
            holder.mBinding.messageLL.setBackgroundResource(R.drawable.chat_send_bubble);
            holder.mBinding.imageRL.setBackgroundResource(R.drawable.chat_send_bubble);
        } else {
            holder.mBinding.boxRL.setGravity(Gravity.START);
            holder.mBinding.messageLL.setGravity(Gravity.START);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.mBinding.messageLL.getLayoutParams();
            layoutParams.setMarginEnd(200);
            layoutParams.setMarginStart(0);
            holder.mBinding.messageLL.setBackgroundResource(R.drawable.chat_recive_bubble);
            holder.mBinding.imageRL.setBackgroundResource(R.drawable.chat_recive_bubble);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        ChatlibCardviewChatBinding mBinding;

        public MyViewHolder(View view) {
            super(view);

            // Binds to the root that onCreateViewHolder inflated, giving the holder the same view
            // objects.
            mBinding = ChatlibCardviewChatBinding.bind(view);
        }
    }

}
