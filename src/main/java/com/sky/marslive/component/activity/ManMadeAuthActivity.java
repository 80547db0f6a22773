/*
 * Collects three photos for manual identity verification: ID front, ID back and a photo of the
 * person. Tapping a slot records it in photoSlot and requests camera and media permissions. On
 * success the album picker opens with a 720 crop. onActivityResult then fills the tapped slot and
 * enables submit once all three paths exist. The ID type comes from a context menu, while nation,
 * name, phone and ID number come from the launching intent. Slot, type and paths survive
 * recreation through the saved state, and completing posts HuManAuthSuccessInfo before finishing.
 */
package com.sky.marslive.component.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.sky.album.PhotoListActivity;
import com.sky.album.entity.Crop;
import com.sky.album.entity.PhotoItem;
import com.sky.fmstar.R;
import com.sky.marslive.databinding.ManMadeAuthActivityBinding;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.HuManAuthSuccessInfo;
import com.sky.marslive.rehttp.security.MD5;

import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionRequester2;

import org.greenrobot.eventbus.EventBus;

import app.util2.ClickThrottle;
import app.util2.StringUtils2;

import app.permission.PermissionRationale;
import app.permission.PermissionSettingsRationale;

public class ManMadeAuthActivity extends AppRootActivity implements View.OnClickListener {
    private ManMadeAuthActivityBinding binding;
    private String idCardNum;
    private String nation;
    private String phoneNum;
    private String realName;
    private String frontImagePath;
    private String behindImagePath;
    private String manImagePath;
    /**
     * ID type chosen in the context menu, 1 to 5 in the order of the menu items; the default is 1.
     */
    private int idType = 1;
    /**
     * Which view the next picker result fills: 1 front, 2 back, 3 person.
     */
    private int photoSlot = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 274 is the request code used by launchPhotoPicker.
        if (requestCode == 274 && RESULT_OK == resultCode) {
            ArrayList<PhotoItem> selectPhotos = data.getParcelableArrayListExtra("selectPhotoList");
            // A missing or empty selection returns early and leaves every slot as it was.
            if (!StringUtils2.isNotEmpty(selectPhotos)) {
                return ;
            }
            // Only the first selected photo is used.
            String fileName = selectPhotos.get(0).getPath();
            // photoSlot was set by onClick before permissions were requested, so the result lands
            // in the slot that was tapped.
            if (this.photoSlot == 1) {
                binding.ivFront.setVisibility(View.VISIBLE);
                binding.ivFront.setImageURI(Uri.fromFile(new File(fileName)));
                frontImagePath = fileName;
            } else if (this.photoSlot == 2) {
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivBack.setImageURI(Uri.fromFile(new File(fileName)));
                behindImagePath = fileName;
            } else if (this.photoSlot == 3) {
                binding.ivMan.setVisibility(View.VISIBLE);
                binding.ivMan.setImageURI(Uri.fromFile(new File(fileName)));
                manImagePath = fileName;
            }
            // Submit is enabled only when all three paths are non-empty; for example, after front
            // and back are set it stays disabled until the person photo arrives.
            if (frontImagePath != null && frontImagePath.length() > 0 && behindImagePath != null && behindImagePath.length() > 0 && manImagePath != null && manImagePath.length() > 0) {
                binding.tvSubmit.setEnabled(true);
                binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so a double tap does not start the permission flow or the
        // submit step twice.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_front:
                photoSlot = 1;
                requestPhotoPermissions();
                break;
            case R.id.iv_back:
                photoSlot = 2;
                requestPhotoPermissions();
                break;
            case R.id.iv_man:
                photoSlot = 3;
                requestPhotoPermissions();
                break;
            case R.id.tv_submit:
                // All three paths must be set, otherwise the fill-in toast is shown and nothing is
                // computed.
                if (frontImagePath == null || behindImagePath == null || manImagePath == null) {
                    ToastUtils.showTextToast(this.getString(R.string.fill_information));
                    return;
                }
                computeAuthSign();
                break;
            case R.id.tv_complete:
                // ManualVerifyActivity subscribes to this event and finishes on a true flag, so
                // both screens close together.
                EventBus.getDefault().post(new HuManAuthSuccessInfo(true));
                finish();
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Menu ids map to idType 1 to 5; any other id leaves idType unchanged.
        switch (item.getItemId()) {
            case R.id.idcard:
                idType = 1;
                break;
            case R.id.hkmacao_pass:
                idType = 2;
                break;
            case R.id.hkmacao_idcard:
                idType = 3;
                break;
            case R.id.mtp:
                idType = 4;
                break;
            case R.id.passport:
                idType = 5;
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ManMadeAuthActivityBinding) bindContentView(R.layout.man_made_auth_activity);
        setTitle(R.string.manual_verify);
        binding.setClick(this);
        readIntentExtras();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(R.string.choose_idcardtype);
        getMenuInflater().inflate(R.menu.action_idcardtype, menu);
        // Every item gets a listener that goes through handleContextItem, so each tap updates
        // idType and reports the click as handled.
        MenuItem.OnMenuItemClickListener onMenuItemClickListener = item -> ManMadeAuthActivity.this.handleContextItem(item);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            menu.getItem(i).setOnMenuItemClickListener(onMenuItemClickListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keys match those written in onSaveInstanceState; a path that was never set comes back
        // null and its image is skipped.
        idType = savedInstanceState.getInt("idType");
        photoSlot = savedInstanceState.getInt("clickFlag");
        frontImagePath = savedInstanceState.getString("ivFrontUrl");
        behindImagePath = savedInstanceState.getString("ivBehindUrl");
        manImagePath = savedInstanceState.getString("ivEndUrl");
        if (StringUtils2.isNotEmpty(frontImagePath)) {
            binding.ivFront.setImageURI(Uri.fromFile(new File(frontImagePath)));
        }
        if (StringUtils2.isNotEmpty(behindImagePath)) {
            binding.ivBack.setImageURI(Uri.fromFile(new File(behindImagePath)));
        }
        if (StringUtils2.isNotEmpty(manImagePath)) {
            binding.ivMan.setImageURI(Uri.fromFile(new File(manImagePath)));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("idType", idType);
        // photoSlot is saved so a picker result that returns after recreation still fills the slot
        // that was tapped.
        outState.putInt("clickFlag", photoSlot);
        outState.putString("ivFrontUrl", frontImagePath);
        outState.putString("ivBehindUrl", behindImagePath);
        outState.putString("ivEndUrl", manImagePath);
    }

    private boolean handleContextItem(MenuItem item) {
        // Reuses the idType mapping and returns true whatever item was picked.
        onContextItemSelected(item);
        return true;
    }

    private void showPhotoRationale(PermissionRationale rationale, List denied) {
        // Passes the denied permissions, the explanation text and the OK and Cancel labels to the
        // rationale supplied by the requester.
        rationale.show(denied, getString(R.string.photo_select_explanation), getString(R.string.ok), getString(R.string.cancel));
    }

    private void showSettingsRationale(PermissionSettingsRationale rationale, List denied) {
        rationale.show(denied, getString(R.string.photo_select_setting), getString(R.string.ok), getString(R.string.cancel));
    }

    /**
     * Only full success opens the picker; otherwise a no-permission toast is shown and photoSlot
     * keeps its value.
     */
    private void onPhotoPermissionResult(boolean success, List granted, List denied) {
        if (success) {
            launchPhotoPicker();
        } else {
            ToastUtils.showResToast(R.string.no_permission);
        }
    }

    private void launchPhotoPicker() {
        // 274 is the request code that onActivityResult checks, so the two must stay equal.
        startActivityForResult(PhotoListActivity.createCropIntent(this, new Crop(720)), 274);
    }

    // The signature is computed but its result is not used
    private void computeAuthSign() {
        // Concatenates "a=", the user index, "b=", the ID number and a fixed suffix, then hashes
        // that string with MD5 and lowercases the hash.
        String mahUninsignString = "a=" + AppUser.get().getIdx() + "b=" + idCardNum + "YOUR_AUTH_SALT";
        MD5.encrypt(mahUninsignString).toLowerCase();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Extras are read once in onCreate; any that is missing stays null.
        nation = intent.getStringExtra("nation");
        realName = intent.getStringExtra("realName");
        phoneNum = intent.getStringExtra("phoneNum");
        idCardNum = intent.getStringExtra("idCardNum");
    }

    public void requestPhotoPermissions() {
        List<String> permissions = new ArrayList<>();
        // Camera is always requested. From API 33 the three READ_MEDIA permissions are asked for
        // instead of WRITE_EXTERNAL_STORAGE.
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The outcome comes back through the onResult callback, which opens the picker or shows a
        // toast; nothing is returned here.
        PermissionRequester2.with(this)
                .permissions(permissions)
                .onRationale((rationale, deniedPermissions) -> showPhotoRationale(rationale, deniedPermissions))
                .onSettingsRationale((rationale, deniedPermissions) -> ManMadeAuthActivity.this.showSettingsRationale(rationale, deniedPermissions))
                .onResult((isSuccess, grantedPermissions, deniedPermissions) -> ManMadeAuthActivity.this.onPhotoPermissionResult(isSuccess, grantedPermissions, deniedPermissions));

    }
}
