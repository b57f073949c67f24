/*
 * Hosts the app's bottom-tab screen and runs its startup work. doBusiness restores any login from
 * the local database into FinalDate, rebuilds fragment references, and selects the starting tab.
 * It then fetches temporary storage credentials, prepares download parameters and clears a stored
 * APK, checks for a newer version, and asks for location permission once. Tab clicks go through
 * onTabSelected, which hides every known fragment and creates or shows one. Update downloads pass
 * through an EasyPermissions storage check. The library's download callbacks then drive a progress
 * dialog and a retry dialog.
 */
package com.bradenia.yddj;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.checkversionlibrary.core.VersionParams;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.TenceConfigBean;
import com.bradenia.yddj.bean.UpdateBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.fragment.HomeFragment;
import com.bradenia.yddj.fragment.MessageFragment;
import com.bradenia.yddj.fragment.MineFragment;
import com.bradenia.yddj.fragment.ProjectFragment;
import com.bradenia.yddj.fragment.TechnicianFragment;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.service.LocationUtil;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LogUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Serves as its own download listener, passed as the listener argument to
 * DownloadManager.downloadAPK, and as the EasyPermissions callback target for both of its
 * permission requests.
 */
public class MainActivity extends BaseActivity implements com.checkversionlibrary.callback.DownloadListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.iv_technician)
    public ImageView ivTechnician;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.iv_mine)
    public ImageView ivMine;
    @BindView(R.id.tv_bottom_home)
    public TextView tvHome;
    @BindView(R.id.tv_bottom_tech)
    public TextView tvTech;
    @BindView(R.id.tv_bottom_msg)
    public TextView tvMsg;
    @BindView(R.id.tv_bottom_mine)
    public TextView tvMine;
    /**
     * The four bottom containers are the click targets bound in click(); the image and text views
     * above are recoloured by onTabSelected to mark the chosen tab.
     */
    @BindView(R.id.bottom_home)
    public LinearLayout bottom_home;
    @BindView(R.id.bottom_technician)
    public LinearLayout bottom_technician;
    @BindView(R.id.bottom_message)
    public LinearLayout bottom_message;
    @BindView(R.id.bottom_mine)
    public LinearLayout bottom_mine;
    @BindView(R.id.content_layout)
    public FrameLayout content_layout;

    /**
     * Each tab fragment stays null until its tab is first selected or restoreFragments finds it in
     * the FragmentManager, so a non-null value means it has already been added.
     */
    private HomeFragment homeFragment;
    private TechnicianFragment technicianFragment;
    private ProjectFragment projectFragment;
    private MineFragment mineFragment;
    private MessageFragment messageFragment;

    /**
     * Rebuilt on every onTabSelected call, because a FragmentTransaction can only be committed
     * once.
     */
    private FragmentTransaction transaction;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press is treated as outside the two-second window.
     */
    private long exitTime;
    /**
     * Every tab fragment added so far, each held once, so onTabSelected can hide all of them
     * before showing the chosen one.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();

    /**
     * Explanation dialog shown by initDialog while the location prompt is up;
     * onRequestPermissionsResult dismisses it.
     */
    private AlertDialog titleDialog;
    private AlertDialog failDialog;
    private Dialog loadingDialog;
    private View loadingView;

    private DbController mDbController;

    private DialogUtils dialogUtils;

    /**
     * Starting tab index taken from the launching Intent; 0 also turns on the light status bar
     * flags used by the home tab.
     */
    private int type;

    /**
     * Built in verfiyAndDeleteAPK during startup and passed to every downloadAPK call, so it must
     * exist before an update download begins.
     */
    public VersionParams versionParams;

    /**
     * Location permissions asked for once by requestPermissionFirst.
     */
    private String[] permsStrings={
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private String[] permsStrings1={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Download address of the new APK, set only when the user accepts the update prompt in getCode
     * and read by both downloadAPK call sites.
     */
    private String url;

    /**
     * Tells onPermissionsGranted which action to run: 1 starts LocationUtil after the location
     * request, 2 starts the APK download after the storage request, and 0 means neither has been
     * requested.
     */
    private int typePermiss=0;

    /**
     * Both the location and the storage requests use this same code, so the code alone cannot tell
     * them apart; typePermiss does that.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 124;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    private void getTenceKey(){
        // The body is JSON holding the current time in milliseconds and a signature over "time="
        // plus that value. For example, time 5000 gives sign = getSignaData("time=5000") and time
        // = "5000". getCode builds its request the same way.
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        BaseVo baseVo = new BaseVo();
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        String jsonStr = new com.google.gson.Gson().toJson(baseVo);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.CONFIG_INDEX)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .tag(this)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Network errors are ignored, and so is any code other than 0; in those cases the
                // FinalDate credential fields keep whatever values they held before.
                TenceConfigBean baseBean = JSON.parseObject(response, TenceConfigBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    TenceConfigBean.Config config=baseBean.getData();
                    // The temporary key pair, session token and validity times go into static
                    // FinalDate fields, where other code can read them after this asynchronous
                    // reply arrives.
                    FinalDate.secretId=config.getCredentials().getTmpSecretId();
                    FinalDate.secretKey=config.getCredentials().getTmpSecretKey();
                    FinalDate.startTime=config.getStartTime();
                    FinalDate.expiredTime=config.getExpiredTime();
                    FinalDate.sessionToken=config.getCredentials().getSessionToken();
                }
            }
        });
    }

    private void getCode(){
        // Asks the update endpoint for the latest version and prompts the user when it is newer
        // than the installed versionCode.
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + currentTime);
        BaseVo baseVo = new BaseVo();
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        String jsonStr = new com.google.gson.Gson().toJson(baseVo);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.UPDATE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .tag(this)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                UpdateBean baseBean = JSON.parseObject(response, UpdateBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    // If the package lookup throws, currentCode stays 0, so any positive server
                    // version counts as newer and triggers the prompt.
                    int currentCode=0;
                    try {
                        PackageInfo info = MainActivity.this.getPackageManager().getPackageInfo(MainActivity.this.getPackageName(), 0);
                        // 当前版本的版本号
                        currentCode = info.versionCode;

                    } catch (Exception e) {
                        Log.e("VersionInfo", "Exception", e);
                    }
                    // Compares whole version codes. For example, server 12 against installed 11
                    // shows the dialog, while 11 against 11 only logs the current code.
                    if(baseBean.getData().getVersion()>currentCode) {
                        dialogUtils = null;
                        // A new DialogUtils replaces the old one on each reply, and both button
                        // handlers close the instance held in the field.
                        dialogUtils = new DialogUtils(MainActivity.this, "检测到新版本，是否更新？", 2, "确定", "取消", 2);
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                dialogUtils.closeDialog();
                            }
                        });
                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override
                            public void clickYes() {
                                dialogUtils.closeDialog();
                                // url must be set before dealAPK, because the download, immediate
                                // or after the permission grant, reads it from this field.
                                url = baseBean.getData().getUrl();
                                dealAPK();
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                    }else{
                        Log.d("当前版本",""+currentCode);
                    }
                }
            }
        });
    }

    private void verfiyAndDeleteAPK(){
        VersionParams.Builder builder = new VersionParams.Builder();
        // The download target is the public Downloads folder. The library's own progress dialog is
        // off because onCheckerDownloading drives showLoadingDialog instead.
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/")
                .setShowDownloadingDialog(false);

        versionParams = builder.build();

        String path = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + getApplicationContext().getString(R.string.versionchecklib_download_apkname, getApplicationContext().getPackageName());//この库とバージョン比较保存している路径
        // When the library's check on this path returns false, the file at that path is deleted. A
        // failed delete, or a missing file, is silently ignored.
        if (!com.checkversionlibrary.core.DownloadManager.checkAPKIsExists(getApplicationContext(), path)) {//比较apk
            try {
                LogUtils.d("----删除本地apk");
                File file = new File(path);
                file.delete();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        mDbController= DbController.getInstance(this);
        // When the "isLogin" preference is true, the first stored User fills the global token and
        // IDs; users.get(0) needs at least one row in the database.
        if((boolean)SPUtils.get(MainActivity.this,"isLogin",false)){
            List<User> users=mDbController.searchAll();
            FinalDate.TOKEN=""+users.get(0).getId();
            FinalDate.AGENTID=""+users.get(0).getAgentId();
            FinalDate.TECHID=""+users.get(0).getArtificerId();
            FinalDate.SHOPID=""+users.get(0).getStoreId();

        }
        // The steps run in this order: restoreFragments must run before onTabSelected, so that
        // fragments the system re-created are reused rather than added a second time.
        type=getIntent().getIntExtra("type",0);
        if(type==0){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        restoreFragments();
        onTabSelected(type);
        // The two requests are asynchronous and only return later through their callbacks.
        // verfiyAndDeleteAPK builds versionParams before any update prompt can start a download.
        getTenceKey();
        verfiyAndDeleteAPK();
        getCode();
        requestPermissionFirst();
    }

    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 40 running services reported by ActivityManager are compared, by exact
        // class name. The method returns false for an empty list or when nothing matches.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo runningServiceInfo : myList) {
            if (runningServiceInfo.service.getClassName().toString().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==16061) {
            pub.devrel.easypermissions.EasyPermissions.hasPermissions(MainActivity.this, permsStrings);
        }
    }

    @Override
    public void onClick(View v) {

    }
    @OnClick({R.id.bottom_home, R.id.bottom_message, R.id.bottom_mine, R.id.bottom_technician})
    public void click(View v) {
        // Home uses a light status bar; the other tabs keep only the fullscreen layout flag. Each
        // button maps to a tab index: technician 1, message 2, mine 3.
        switch (v.getId()) {
            case R.id.bottom_home:
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                onTabSelected(0);
                break;
            case R.id.bottom_message:
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // The message button opens tab 2 (ProjectFragment) only for a logged-in user.
                // Otherwise it starts LoginActivity and leaves the current tab as it is.
                if((boolean)SPUtils.get(MainActivity.this,"isLogin",false)) {
                    onTabSelected(2);
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                break;
            case R.id.bottom_mine:
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                onTabSelected(3);
                break;
            case R.id.bottom_technician:
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                onTabSelected(1);
                break;
            default:
                break;
        }
    }

    public void dealAPK(){
        // Every download attempt, both the first one and the retry from the fail dialog, goes
        // through the storage permission check.
        requestPermission();
    }

    private void restoreFragments() {
        // After the activity is re-created, the FragmentManager already holds the earlier
        // fragments. Taking them back into the fields and the list stops onTabSelected from adding
        // duplicates on top of them.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                homeFragment = (HomeFragment) f;
            } else if (f instanceof TechnicianFragment) {
                technicianFragment = (TechnicianFragment) f;
            } else if (f instanceof ProjectFragment) {
                projectFragment = (ProjectFragment) f;
            } else if (f instanceof MineFragment) {
                mineFragment = (MineFragment) f;
            } else {
                // Fragments of any other type are neither stored nor added to the list, so
                // onTabSelected never hides them.
                continue;
            }
            if (!fragments.contains(f)) {
                fragments.add(f);
            }
        }
    }

    public void onTabSelected(int position) {
        // A transaction hides every known fragment, then adds the chosen fragment on first use or
        // shows it if it already exists. Each new fragment is added to the list once, so later
        // calls hide it too.
        transaction = getSupportFragmentManager().beginTransaction();
        for(Fragment fragment:fragments){
            transaction.hide(fragment);
        }
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.content_layout, homeFragment);
                    fragments.add(homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                ivHome.setImageResource(R.mipmap.bottom_home_choose);
                ivTechnician.setImageResource(R.mipmap.bottom_technician);
                // The ivMessage/tvMsg pair marks tab 2, the project tab: it shows the xiangmuwei
                // image when another tab is chosen and xiangmu when tab 2 is chosen.
                ivMessage.setImageResource(R.mipmap.xiangmuwei);
                ivMine.setImageResource(R.mipmap.bottom_mine);
                tvHome.setTextColor(getResources().getColor(R.color.bge4a500));
                tvTech.setTextColor(getResources().getColor(R.color.black));
                tvMsg.setTextColor(getResources().getColor(R.color.black));
                tvMine.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                if (technicianFragment == null) {
                    technicianFragment = TechnicianFragment.newInstance();
                    transaction.add(R.id.content_layout, technicianFragment);
                    fragments.add(technicianFragment);
                } else {
                    transaction.show(technicianFragment);
                }
                ivHome.setImageResource(R.mipmap.bottom_home);
                ivTechnician.setImageResource(R.mipmap.bottom_technician_choose);
                ivMessage.setImageResource(R.mipmap.xiangmuwei);
                ivMine.setImageResource(R.mipmap.bottom_mine);
                tvHome.setTextColor(getResources().getColor(R.color.black));
                tvTech.setTextColor(getResources().getColor(R.color.bge4a500));
                tvMsg.setTextColor(getResources().getColor(R.color.black));
                tvMine.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                if (projectFragment == null) {
                    projectFragment = ProjectFragment.newInstance();
                    transaction.add(R.id.content_layout, projectFragment);
                    fragments.add(projectFragment);
                } else {
                    transaction.show(projectFragment);
                }
                ivHome.setImageResource(R.mipmap.bottom_home);
                ivTechnician.setImageResource(R.mipmap.bottom_technician);
                ivMessage.setImageResource(R.mipmap.xiangmu);
                ivMine.setImageResource(R.mipmap.bottom_mine);
                tvHome.setTextColor(getResources().getColor(R.color.black));
                tvTech.setTextColor(getResources().getColor(R.color.black));
                tvMsg.setTextColor(getResources().getColor(R.color.bge4a500));
                tvMine.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.content_layout, mineFragment);
                    fragments.add(mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                ivHome.setImageResource(R.mipmap.bottom_home);
                ivTechnician.setImageResource(R.mipmap.bottom_technician);
                ivMessage.setImageResource(R.mipmap.xiangmuwei);
                ivMine.setImageResource(R.mipmap.bottom_mine_choose);
                tvHome.setTextColor(getResources().getColor(R.color.black));
                tvTech.setTextColor(getResources().getColor(R.color.black));
                tvMsg.setTextColor(getResources().getColor(R.color.black));
                tvMine.setTextColor(getResources().getColor(R.color.bge4a500));
                break;
            // Any other position still commits the hide-all transaction, leaving no tab fragment
            // visible and the bottom icons unchanged.
            default:
                break;

        }
        // Commits asynchronously, so the fragment switch takes effect on a later main-thread pass
        // rather than inside this call.
        transaction.commit();
    }

    /**
     * 重写要申请权限的Activity或者Fragment的onRequestPermissionsResult()方法，
     * 在里面调用EasyPermissions.onRequestPermissionsResult()，实现回调。
     *
     * @param requestCode  权限请求的识别码
     * @param permissions  申请的权限
     * @param grantResults 授权结果
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied,
        // and for request code 124 also calls the @AfterPermissionGranted method when every
        // permission was granted.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Closes the location explanation dialog once the system prompt has been answered,
        // whichever request it was.
        if(titleDialog!=null){
            titleDialog.dismiss();
        }
    }

    /**
     * EsayPermission跟此用法差不多，
     * 我们直接来看一下成功回调和失败的回调，
     * onPermissionsGranted是申请成功的回调，此方法是重写EasyPermissions.PermissionCallbacks接口中的方法。
     * onPermissionsDenied则是申请失败的回调。
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Because both requests share one request code, the latest value of typePermiss alone
        // decides whether a grant starts location or the APK download.
        if(typePermiss==1){
            new LocationUtil(MainActivity.this).init();
        }else if(typePermiss==2){
            com.checkversionlibrary.core.DownloadManager.downloadAPK(MainActivity.this, url, versionParams, MainActivity.this,null);
        }
    }

    //    EsayPermission的申请失败回调：
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String failString="";

        if(!pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(MainActivity.this,perms)){
            pub.devrel.easypermissions.EasyPermissions.hasPermissions(MainActivity.this,permsStrings);
        }
        for (int i = 0; i < perms.size(); i++) {
            if (perms.get(i).equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                failString="定位权限";
            }else if(perms.get(i).equals(Manifest.permission.READ_EXTERNAL_STORAGE)||perms.get(i).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                failString=failString+"、访问sd卡权限";
            }else if(perms.get(i).equals(Manifest.permission.READ_PHONE_STATE)){
                failString=failString+"、获取设备信息权限";
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Two back presses within 2000 ms send the task to the background without
                // finishing the activity. For example, presses 1500 ms apart move it back; presses
                // 2500 ms apart show the hint again and reset exitTime.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    com.hjq.toast.ToastUtils.show("再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                } else {
                    moveTaskToBack(true);
                }
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                moveTaskToBack(true);
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onStartDownload() {

    }

    @Override
    public void onCheckerDownloadFail() {
        // On failure, any progress or earlier fail dialog is closed first, so only the retry
        // prompt stays on screen.
        dismissAllDialog();
        showFailDialog();
    }

    @Override
    public void onCheckerDownloadSuccess(File apk) {
        // A finished download only closes the dialogs; this class does nothing further with the
        // returned file.
        dismissAllDialog();
    }

    @Override
    public void onCheckerDownloading(int progress) {
        // Called repeatedly during a download; each call updates the same lazily built dialog
        // instead of making a new one.
        showLoadingDialog(progress);
    }

    private void dismissAllDialog() {
        // Each dialog is null-checked because it may never have been created if no download was
        // started or none failed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (failDialog != null && failDialog.isShowing()) {
            failDialog.dismiss();
        }
    }

    /**
     * 显示下载失败的dialog
     */
    public void showFailDialog() {
        // The fail dialog is built once and reused on later failures; it cannot be cancelled, so
        // the user must press one of its two buttons.
        if (failDialog == null) {
            failDialog = new AlertDialog.Builder(this).setMessage(getString(R.string.versionchecklib_download_fail_retry)).
                    setPositiveButton(getString(R.string.versionchecklib_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry returns to dealAPK, which checks storage permission again
                            // before downloading.
                            dealAPK();
                        }
                    }).
                    setNegativeButton(getString(R.string.versionchecklib_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).
                    create();
            failDialog.setCanceledOnTouchOutside(false);
            failDialog.setCancelable(false);
        }

        failDialog.show();
    }

    /**
     * 下载中
     *
     * @param progress
     */
    public void showLoadingDialog(int progress) {
        LogUtils.d("----showLoadingDialog()");
        // The view is inflated once and kept in loadingView, so later calls can find the progress
        // views without inflating again.
        if (loadingDialog == null) {
            loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_version_update_loading_progress, null);
            loadingDialog = new AlertDialog.Builder(this).setTitle("").setView(loadingView).create();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });

        }
        // The bar and label are refreshed on every call. For example, progress 42 sets the bar to
        // 42 and adds "%" after the formatted resource text.
        ProgressBar progressBar = (ProgressBar) loadingView.findViewById(R.id.version_loading);
        TextView progressTxt = (TextView) loadingView.findViewById(R.id.progress);
        progressTxt.setText(String.format(this.getString(R.string.versionchecklib_progress), progress) + "%");
        progressBar.setProgress(progress);
        loadingDialog.show();
    }


    public void requestPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // With both storage permissions already held, the download starts at once; otherwise the
        // request is made and onPermissionsGranted starts the download after the grant.
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
            com.checkversionlibrary.core.DownloadManager.downloadAPK(MainActivity.this, url, versionParams, MainActivity.this,null);
        } else {
            // Set before the request so the shared-code grant callback runs the download and not
            // the location setup.
            typePermiss=2;
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "该功能需要存储权限，是否开启？",
                    RC_WRITE_EXTERNAL_STORAGE_PERM, perms);
        }
    }

    /**
     * EasyPermissions calls this method again once every permission in a request with code 124 is
     * granted; that code is also used by the storage request.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE_PERM)
    public void requestPermissionFirst() {
        // Only ACCESS_COARSE_LOCATION is checked. If it is granted, location setup starts without
        // asking for anything.
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new LocationUtil(this).init();
        } else {
            // The "first_launch2" flag is cleared before the request, so the location prompt and
            // its dialog appear at most once, even if the user denies it.
            if((boolean)SPUtils.get(MainActivity.this,"first_launch2",true)){
                typePermiss=1;
                initDialog();
                SPUtils.put(MainActivity.this,"first_launch2",false);
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "为了保证您正常查看店铺及技师，请打开定位权限", RC_WRITE_EXTERNAL_STORAGE_PERM, permsStrings);
            }
        }
    }



    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        //加载我们定义的提示框
        View view = inflater.inflate(R.layout.dialog_position, null);
        //添加到提示框中
        builder.setView(view);
        titleDialog = builder.create();
        // The window position and size are set before show(); gravity is set after show() and pins
        // the dialog to the top of the screen above the system permission prompt.
        Window dialogWindow = titleDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置提示框的位置
        params.x = 10;
        //设置提示框的大小，单位是像素
        params.width = 220;
        params.height = 200;
        dialogWindow.setAttributes(params);
        titleDialog.show();
        dialogWindow.setGravity(Gravity.TOP);
    }
}
