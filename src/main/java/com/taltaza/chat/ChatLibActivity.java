/*
 * Provides an abstract chat screen. Subclasses supply the ChatModel, a listener for undelivered
 * messages and the way to open a map. onCreate builds the FirebaseManager and wires the send,
 * attachment, camera and location buttons. onResume reads the chat once a Firebase user exists,
 * signing in anonymously if needed, and onPause removes the chat listener. Picked or captured
 * images are uploaded through FirebaseManager, and shareLocation sends coordinates. A static flag
 * reports whether an instance exists between onCreate and onDestroy.
 */
package com.taltaza.chat;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.GeoPoint;
import com.taltaza.chat.databinding.ChatlibActivityChatBinding;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.LocalizationManager;

public abstract class ChatLibActivity extends AppCompatActivity {


    /**
     * Static, so all instances share it. It is set in onCreate and cleared in onDestroy, not in
     * onResume or onPause.
     */
    private static boolean activityVisible;
    private ChatModel mChatModel;
    public static final int CAMERA_PERMISSION_REQUEST = 1;
    public static final int STORAGE_PERMISSION_REQUEST = 2;
    private ChatlibActivityChatBinding mBinding;
    private FirebaseManager mFirebaseManager;
    private ChatAdapter chatAdapter;
    private Context mContext;
    private static final String TAG = "chat";
    private static final int PICK_IMAGE_REQUEST = 71;
    private static final int CAPTURE_IMAGE_REQUEST = 81;

    /**
     * imageUri is the MediaStore entry made by capturePhoto. It stays set until onActivityResult
     * uploads it or deletes it.
     */
    private Uri filePath, imageUri;
    private ContentValues values;
    private View.OnLayoutChangeListener mLayoutChangeListener;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the chosen language before any resources are loaded.
        super.attachBaseContext(LocalizationManager.getInstance().attachLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ChatlibActivityChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        activityVisible = true;

        // mChatModel and mFirebaseManager are set only here. If a step throws, the error goes to
        // BugManager and any later fields stay unset.
        try {
            mContext = this;
            mChatModel = getChatModel();
            mFirebaseManager = new FirebaseManager(mChatModel);
            String topBarTitle = getResources().getString(R.string.chatting_with) + " " + mChatModel.getOtherPersonName();
            getSupportActionBar().setTitle(topBarTitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mFirebaseManager.setWhenMessageNotReceivedListener(getWhenMessageNotReceivedListener());
            // Starts the permission chain: after the camera answer, onRequestPermissionsResult
            // asks for storage.
            EnableCameraRuntimePermission();
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

        mBinding.sendImgBtn.setOnClickListener(v -> {
            try {
                // if edit text is not empty then send message
                if (!mBinding.chatETxt.getText().toString().trim().isEmpty()) {
                    mFirebaseManager.addTextMessage(mBinding.chatETxt.getText().toString());
                    mBinding.chatETxt.getText().clear();
                }
            } catch (Exception e) {
                BugManager.getInstance().AddBug(e);
            }
        });

        mBinding.addAttachmentButton.setOnClickListener(v -> chooseImage());

        mBinding.cameraBtn.setOnClickListener(v -> capturePhoto());
        mBinding.addLocationBtn.setOnClickListener(v -> startMapActivity());
    }

    /**
     * Wraps raw coordinates in a GeoPoint, which the adapter reads back from the "location" field.
     */
    public void shareLocation(double latitude, double longitude) {
        mFirebaseManager.addLocationMessage(new GeoPoint(latitude, longitude));
    }

    /**
     * chatConsL holds the input controls. readChat hides them while sign-in is pending.
     */
    public void hideSendOptions(boolean hide) {
        if (hide) {
            mBinding.chatConsL.setVisibility(View.GONE);
        } else {
            mBinding.chatConsL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The toolbar up arrow behaves like the back button.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading starts on every resume and the listener is removed in onPause, so updates arrive
        // only while the screen is in front.
        readChat();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mFirebaseManager.removeChatListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityVisible = false;
    }

    protected abstract ChatModel getChatModel();

    protected abstract FirebaseManager.WhenMessageNotReceived getWhenMessageNotReceivedListener();

    /**
     * Returns false when no user is signed in and starts anonymous sign-in. On success readChat
     * runs again; on failure the error text is shown and the activity finishes.
     */
    private boolean isAuthenticated() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            FirebaseAuth.getInstance().signInAnonymously()
                    .addOnSuccessListener((authResult) -> readChat())
                    .addOnFailureListener(e -> {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    });
            return false;
        }
        return true;
    }

    private void readChat() {
        try {
            // The send controls stay hidden unless a user exists, so no message is sent before
            // sign-in.
            hideSendOptions(true);
            if (!isAuthenticated()) {
                return;
            }
            hideSendOptions(false);
            // Each delivery builds a new adapter and layout manager and jumps to the last message.
            mFirebaseManager.readChat((messageList, dateList) -> {

                chatAdapter = new ChatAdapter(messageList, dateList, mChatModel);
                mBinding.recyclerView.setAdapter(chatAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                mBinding.recyclerView.setLayoutManager(linearLayoutManager);

                mBinding.recyclerView.scrollToPosition(messageList.size() - 1);
            });

            // keep the latest message visible when the list shrinks (e.g. keyboard opens); the
            // listener of an earlier read is taken off first
            mBinding.recyclerView.removeOnLayoutChangeListener(mLayoutChangeListener);
            // A smaller bottom means the list got shorter. The 100 ms delay lets the relayout
            // finish before scrolling toward the end.
            mLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottom < oldBottom) {
                    mBinding.recyclerView.postDelayed(() -> {
                        if (chatAdapter != null)
                            mBinding.recyclerView.smoothScrollToPosition(
                                    chatAdapter.getItemCount());
                    }, 100);
                }
            };
            mBinding.recyclerView.addOnLayoutChangeListener(mLayoutChangeListener);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    protected abstract void startMapActivity();

    /**
     * The chosen picture comes back to onActivityResult under PICK_IMAGE_REQUEST.
     */
    private void chooseImage() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    private void capturePhoto() {

        try {
            // Creates an empty MediaStore image entry. EXTRA_OUTPUT tells the camera app to write
            // into it.
            values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Your Camera");
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(cameraIntent, CAPTURE_IMAGE_REQUEST);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    public void EnableCameraRuntimePermission() {

        try {
            // The request is made only when no rationale is due. Otherwise nothing is asked.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(ChatLibActivity.this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(ChatLibActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            }
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    public void EnableStorageRuntimePermission() {
        try {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(ChatLibActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(ChatLibActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
            }
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try {
            switch (requestCode) {
                case CAMERA_PERMISSION_REQUEST:
                    // Storage is requested after any camera answer, whether or not the camera was
                    // granted.
                    EnableStorageRuntimePermission();
                    break;
                case STORAGE_PERMISSION_REQUEST:
                    if (grantResults.length > 0) {
                        int PermissionGranted = grantResults[0];

                    }
                    break;
            }
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            switch (requestCode) {
                case PICK_IMAGE_REQUEST:
                    // A missing intent or missing data URI means nothing is uploaded.
                    if (resultCode == RESULT_OK && data != null) {
                        if (data.getData() == null) {
                            return;
                        }
                        filePath = data.getData();
                        mFirebaseManager.uploadImage(filePath, this);

                    }
                    break;
                case CAPTURE_IMAGE_REQUEST:
                    // A cancelled capture deletes the empty MediaStore entry that was made in
                    // capturePhoto.
                    if (imageUri == null || resultCode != RESULT_OK) {
                        if (imageUri != null)
                            getContentResolver().delete(imageUri, null, null);
                        return;
                    }
                    // Uploads the entry the camera wrote into. On success it is kept rather than
                    // deleted.
                    mFirebaseManager.uploadImage(imageUri, this);
                    break;
            }
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }
}
