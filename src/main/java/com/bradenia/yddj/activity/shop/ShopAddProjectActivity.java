/*
 * Runs a form for adding or editing a shop service project. When type is 1 it fills the form from
 * a project passed in the intent. The content-image grid is backed by picList, where each row's
 * type marks a server image (1), a locally picked image waiting for upload (2) or the trailing add
 * tile (3), and the images list holds the picker selections behind the type-2 rows. showPop opens
 * an album/camera chooser whose request code (PROJECT or MINEPHOTO) tells onActivityResult whether
 * to upload a new cover at once or rebuild the grid. On confirm, click validates the fields,
 * uploads any type-2 images, joins every image URL with "|" into imgContent, and add posts a
 * signed JSON body to the add or edit endpoint.
 */
package com.bradenia.yddj.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.PhotoInfoActivity;
import com.bradenia.yddj.adapter.TechPictureAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.PicListBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.ShopProjectAddVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ShopAddProjectActivity extends BaseActivity {
    /**
     * ButterKnife injects these views from the ids in the layout returned by bindLayout.
     */
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_discount)
    public EditText etDiscount;
    @BindView(R.id.et_time)
    public EditText etTime;
    @BindView(R.id.comment_edt)
    public EditTextWithScrollView etComment;
    @BindView(R.id.iv_project)
    public ImageView ivProject;
    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.cb_online)
    public CheckBox cbOnline;
    /**
     * Set only when type is 1, and both doBusiness and add read it only in that case.
     */
    private ShopProjectBean.ShopProject project;
    private String name;
    private String price;
    private String discount;
    private String serviceTime;
    private String comment;
    /**
     * Store id from the intent, defaulting to 0; it is sent as storeid only when adding.
     */
    private int id;
    /**
     * A value of 1 selects edit mode and any other value selects add mode; showPop's parameter of
     * the same name shadows this field.
     */
    private int type;
    /**
     * Local path of the most recently picked cover image, chosen by the cut/compressed/original
     * rule.
     */
    private String compressPath;
    private LoadingUtils loadingUtils;
    /**
     * Request codes passed to forResult and matched again in onActivityResult; showPop also uses
     * them to decide whether earlier picks are preselected.
     */
    public static final int PROJECT = 0;
    public static final int MINEPHOTO = 1;
    /**
     * Picker selections behind the type-2 rows; passing them back as selectionData lets a reopened
     * album show them already checked.
     */
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Result of the cover pick; only its first element is used.
     */
    public List<LocalMedia> imagesProject = new ArrayList<>();
    private LocalMedia localMedia;
    private TechPictureAdapter minePictureAdapter;
    /**
     * Shared backing list for the adapter, ordered as server images, then pending images, then the
     * add tile; the grid holds at most six images.
     */
    private ArrayList<PicListBean> picList = new ArrayList<>();
    public HashMap<String, File> imageFileHashMap = new HashMap<>();
    /**
     * Remote URL of the cover, set from the project when editing or by the upload success
     * callback; confirm refuses to submit while it is empty, so confirming before the cover upload
     * finishes only shows a toast.
     */
    private String imgProject;
    /**
     * "|"-joined list of image URLs that add sends as thumbs.
     */
    private String imgContent;
    public PopupWindow pop;
    /**
     * Records whether the last chooser tap was the camera, because a camera result holds only the
     * new shot while an album result holds the whole selection.
     */
    private boolean cameraPick;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_add_project;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Created before anything else because uploads and add all show and dismiss this progress
        // dialog.
        loadingUtils = new LoadingUtils(this);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        // Edit mode takes the parcelable project and sets the matching title; add mode only sets
        // the title.
        if (type == 1) {
            project = getIntent().getParcelableExtra("project");
            ActivityMethod.setShopTopbar(this, topbar, "编辑项目");
        } else {
            ActivityMethod.setShopTopbar(this, topbar, "添加项目");
        }
        // Three columns, so a full set of six tiles fills two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(layoutManager);// 布局管理器
        rvImgs.setHasFixedSize(true);
        // Nested scrolling is off so the grid moves with the page instead of scrolling on its own.
        rvImgs.setNestedScrollingEnabled(false);
        // The adapter gets the same picList object that later code changes in place before passing
        // it back through setNewInstance.
        minePictureAdapter = new TechPictureAdapter(R.layout.item_comment_picture, picList, this);
        rvImgs.setAdapter(minePictureAdapter);
        minePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the add tile opens the picker with the remaining room. Example: with 2
                // server images (type 1), up to 4 more can be picked. Type-2 items are not
                // counted, because a new album pick replaces all of them.
                if (picList.get(position).getType() == 3) {// 添加图片
                    int num = 0;
                    for (int i = 0; i < picList.size(); i++) {
                        if (picList.get(i).getType() == 1) {// 已有的图片
                            num++;
                        }
                    }
                    showPop(MINEPHOTO, 6 - num);
                } else {
                    // This leaves out the add tile, which is always last when it is present.
                    ArrayList<String> lists = new ArrayList<>();
                    for (int i = 0; i < picList.size(); i++) {
                        if (picList.get(i).getType() != 3) {
                            lists.add(picList.get(i).getPic());
                        }
                    }
                    startActivity(new Intent(ShopAddProjectActivity.this, PhotoInfoActivity.class)
                            .putExtra("position", position)
                            .putExtra("list", lists));
                }
            }
        });
        // Registering iv_del is needed for the child click listener below to receive taps on the
        // delete icon.
        minePictureAdapter.addChildClickViewIds(R.id.iv_del);
        minePictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.iv_del) {
                    // For a pending image, the matching LocalMedia is found by choosing its path
                    // with the same rule used when the row was built, so the picker selection
                    // shrinks along with the grid.
                    if (picList.get(i).getType() == 2) {// 待上传图片
                        for (int j = 0; j < images.size(); j++) {
                            localMedia = images.get(j);
                            String path;
                            // 图片有压缩路径
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                path = images.get(j).getCutPath();
                            } else if (localMedia.isCompressed()) {// 裁剪过
                                path = images.get(j).getCompressPath();
                            } else {// 取原图
                                path = images.get(j).getPath();
                            }
                            if (path.equals(picList.get(i).getPic())) {
                                images.remove(j);
                            }
                        }
                    }
                    // The grid row itself is removed whatever its type.
                    picList.remove(i);
                    // 列表中没有添加按钮时补上一个
                    boolean add = false;
                    // Deleting from a full grid leaves no add tile. Example: six images and no
                    // tile, delete one, five remain and a tile is appended, giving six rows.
                    for (int j = 0; j < picList.size(); j++) {
                        if (picList.get(j).getType() == 3) {
                            add = true;
                        }
                    }
                    if (!add) {
                        PicListBean bean = new PicListBean();
                        bean.setPic("");
                        bean.setType(3);
                        picList.add(bean);
                    }
                    // The same list is passed again and a full refresh follows so the adapter
                    // redraws every row.
                    minePictureAdapter.setNewInstance(picList);
                    minePictureAdapter.notifyDataSetChanged();
                }
            }
        });
        // Edit mode copies each project field into its view and loads the existing cover from its
        // URL.
        if (type == 1) {
            imgProject = project.getProjectThumb();
            etName.setText(project.getProjectname());
            etPrice.setText(project.getProjectProductprice());
            etDiscount.setText(project.getProjectDiscountprice());
            etTime.setText(project.getProjectTime());
            etComment.setText(project.getProjectContent());
            Glide.with(this)
                    .load(imgProject)
                    .into(ivProject);
            // Only the string "1" checks the box, which matches the "1"/"0" values add sends back.
            if (project.getIsOnline().equals("1")) {
                cbOnline.setChecked(true);
            } else {
                cbOnline.setChecked(false);
            }
            // 将imgcontent回显
            String thumbs = project.getThumbs();
            if (!TextUtil.isNull(thumbs)) {
                imgContent = thumbs;
                // The regex character class matches a literal pipe, whereas a bare "|" regex would
                // split between every character. Example: "u1|u2" gives ["u1", "u2"], and each
                // becomes a type-1 row.
                String[] ts = thumbs.split("[|]");
                for (int i = 0; i < ts.length; i++) {
                    PicListBean bean = new PicListBean();
                    bean.setPic(ts[i]);
                    bean.setType(1);
                    picList.add(bean);
                }
            }
            // The add tile is appended only while there are fewer than six rows, so six server
            // images leave no tile.
            if (picList.size() < 6) {
                PicListBean bean = new PicListBean();
                bean.setPic("");
                bean.setType(3);
                picList.add(bean);
            }
            minePictureAdapter.setNewInstance(picList);
            minePictureAdapter.notifyDataSetChanged();
        } else {
            // Add mode starts with the add tile alone, which is why confirm treats a list of size
            // 1 as having no images.
            PicListBean bean = new PicListBean();
            bean.setPic("");
            bean.setType(3);
            picList.add(bean);
            minePictureAdapter.setNewInstance(picList);
            minePictureAdapter.notifyDataSetChanged();
        }
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the first dot. Example: "12.345" has its dot at
                // index 2, so pos is 5, which is less than 6, and the text becomes "12.34".
                // Calling setText runs this watcher again, but the text is now valid, so no
                // further change follows.
                String editable = s.toString();
                if (editable.contains(".")) {
                    int pos = editable.indexOf(".") + 3;
                    if (pos < editable.length()) {
                        editable = editable.substring(0, pos);
                        etPrice.setText(editable);
                        etPrice.setSelection(editable.length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5", and the caret moves
                // to the end.
                if (editable.startsWith(".")) {
                    editable = "0" + editable;
                    etPrice.setText(editable);
                    etPrice.setSelection(editable.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same two-decimal and leading-zero rules to the discount price.
                String editable = s.toString();
                if (editable.contains(".")) {
                    int pos = editable.indexOf(".") + 3;
                    if (pos < editable.length()) {
                        editable = editable.substring(0, pos);
                        etDiscount.setText(editable);
                        etDiscount.setSelection(editable.length());
                    }
                }
                if (editable.startsWith(".")) {
                    editable = "0" + editable;
                    etDiscount.setText(editable);
                    etDiscount.setSelection(editable.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.iv_project, R.id.tv_cofirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_project:
                // The cover picker allows only one image.
                showPop(PROJECT, 1);
                break;
            case R.id.tv_cofirm:
                // Trimmed values are copied into fields because add reads them later, possibly
                // after an asynchronous upload has finished.
                name = etName.getText().toString().trim();
                price = etPrice.getText().toString().trim();
                discount = etDiscount.getText().toString().trim();
                serviceTime = etTime.getText().toString().trim();
                comment = etComment.getText().toString().trim();
                // Checks run in the order cover, name, price, discount, time and description; the
                // first empty one shows its toast and stops the submit.
                if (TextUtil.isNull(imgProject)) {
                    ToastUtils.show("请上传项目图片");
                    return;
                }
                if (TextUtil.isNull(name)) {
                    ToastUtils.show("请输入项目名称");
                    return;
                }
                if (TextUtil.isNull(price)) {
                    ToastUtils.show("请输入项目价格");
                    return;
                }
                if (TextUtil.isNull(discount)) {
                    ToastUtils.show("请输入折扣价格");
                    return;
                }
                if (TextUtil.isNull(serviceTime)) {
                    ToastUtils.show("请输入服务时间");
                    return;
                }
                if (TextUtil.isNull(comment)) {
                    ToastUtils.show("请输入项目描述");
                    return;
                }
                Log.d("=====", picList.size() + "");
                // A list of size 1 can only be the lone add tile, because one real image always
                // has the tile after it.
                if (picList.size() == 1) {
                    ToastUtils.show("请上传图片");
                    return;
                }
                // 判断是否有要上传的图片，没有则直接走接口提交数据
                boolean isUpload = false;
                for (int i = 0; i < picList.size(); i++) {
                    if (picList.get(i).getType() == 2) {
                        isUpload = true;
                    }
                }
                if (isUpload) {
                    // The upload path builds imgContent in its callback and calls add from there.
                    imagesUpload();
                } else {
                    // Joins every row's pic in list order, with "|" between entries.
                    for (int i = 0; i < picList.size(); i++) {
                        if (i == 0) {
                            imgContent = picList.get(i).getPic();
                        } else {
                            imgContent = imgContent + "|" + picList.get(i).getPic();
                        }
                    }
                    add();
                }
                break;
            default:
                break;
        }
    }

    /**
     * type is the request code and num is the album's maximum selection count. The window behind
     * is dimmed to half alpha, and the dismiss listener restores full alpha however the popup
     * closes.
     */
    private void showPop(int type, int num) {
        @SuppressLint("InflateParams")
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));// 点击外部消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5F;
        getWindow().setAttributes(layoutParams);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
                layoutParams1.alpha = 1f;
                getWindow().setAttributes(layoutParams1);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the switch so onActivityResult knows which source produced the
                // result.
                cameraPick = v.getId() == R.id.tv_camera;
                switch (v.getId()) {
                    case R.id.tv_album: // 从相册选择
                        // Album picks allow between 1 and num images with a square crop ratio.
                        // Earlier picks are preselected only for MINEPHOTO, so its result is the
                        // full new selection, while cover picks start empty.
                        PictureSelector.create(ShopAddProjectActivity.this)
                                .openGallery(PictureMimeType.ofImage()) // 媒体类型
                                .theme(R.style.picture_default_style)// 相册主题
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(num)// 最大图片选择数量
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionData(type == MINEPHOTO ? images : new ArrayList<LocalMedia>())// 当前选中的数据
                                .isPreviewImage(true)
                                .isCamera(true)
                                .withAspectRatio(160, 160)
                                .selectionMode(2)
                                .forResult(type);
                        break;
                    case R.id.tv_camera: // 拍一张
                        // The camera returns a single shot under the same request code.
                        PictureSelector.create(ShopAddProjectActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(type);
                        break;
                    case R.id.tv_cancel: // 取消

                        break;
                    default:
                        break;
                }
                // The popup closes after any of the three buttons, including cancel.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * pop is set to null after dismissal, so a second call does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PROJECT:
                    // The cover upload starts right away and the local file is shown meanwhile;
                    // imgProject changes only when the upload succeeds.
                    imagesProject = PictureSelector.obtainMultipleResult(data);
                    localMedia = imagesProject.get(0);
                    // 图片有压缩路径
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        compressPath = imagesProject.get(0).getCutPath();
                    } else if (localMedia.isCompressed()) {// 裁剪过
                        compressPath = imagesProject.get(0).getCompressPath();
                    } else {// 取原图
                        compressPath = imagesProject.get(0).getPath();
                    }
                    imageUpload(compressPath);
                    RequestOptions options1 = new RequestOptions()
                            .centerCrop();
                    Glide.with(this)
                            .load(compressPath)
                            .apply(options1)
                            .into(ivProject);
                    break;
                case MINEPHOTO:
                    // Camera shots are appended to the earlier picks, while an album result
                    // replaces images because it already includes the preselected items.
                    if (cameraPick) {
                        images.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        images = PictureSelector.obtainMultipleResult(data);
                    }
                    // "images" now holds the full new selection, so the old pending rows and the
                    // add tile are cleared out. Server images (type 1) stay at the front.
                    Iterator<PicListBean> it = picList.iterator();
                    while (it.hasNext()) {
                        PicListBean next = it.next();
                        if (next.getType() == 2 || next.getType() == 3) {
                            it.remove();
                        }
                    }
                    // One type-2 row is added for each picked image, in picker order, using the
                    // cut path, then the compressed path, then the original path.
                    for (int i = 0; i < images.size(); i++) {
                        localMedia = images.get(i);
                        // 图片有压缩路径
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            PicListBean bean = new PicListBean();
                            bean.setType(2);
                            bean.setPic(images.get(i).getCutPath());
                            picList.add(bean);
                        } else if (localMedia.isCompressed()) {// 裁剪过
                            PicListBean bean = new PicListBean();
                            bean.setType(2);
                            bean.setPic(images.get(i).getCompressPath());
                            picList.add(bean);
                        } else {// 取原图
                            PicListBean bean = new PicListBean();
                            bean.setType(2);
                            bean.setPic(images.get(i).getPath());
                            picList.add(bean);
                        }
                    }
                    // 当添加图片的数量小于6的时候，在添加一个图标
                    if (picList.size() < 6) {
                        PicListBean bean = new PicListBean();
                        bean.setType(3);
                        bean.setPic("");
                        picList.add(bean);
                    }
                    // The rebuilt list is handed back to the adapter and redrawn in full.
                    minePictureAdapter.setNewInstance(picList);
                    minePictureAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 多图上传
     */
    private void imagesUpload() {
        // imgContent is reset so the per-image callbacks can build it from scratch.
        loadingUtils.showProgress();
        imgContent = "";
        UpLoadImage upLoadImage = new UpLoadImage(this);
        ArrayList<String> lists = new ArrayList<>();
        // Only the pending (type-2) rows are uploaded; server images keep their existing URLs.
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).getType() == 2) {
                lists.add(picList.get(i).getPic());
            }
        }
        upLoadImage.upLoadMore1(lists);
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                ToastUtils.show("上传图片失败");
                loadingUtils.dissDialog();
            }
        });
        upLoadImage.setUpLoadSuccessMore(new UpLoadImage.OnUpLoadSuccessMore() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult, int i) {
                // The first URL gets no leading separator.
                if (imgContent.equals("")) {
                    imgContent = cosxmlUploadTaskResult.accessUrl;
                } else {
                    imgContent = imgContent + "|" + cosxmlUploadTaskResult.accessUrl;
                }
                // The upload is treated as complete when the index reaches the last one. Server
                // URLs are then appended after the new ones, so two uploads and one server image
                // give "new1|new2|old", and add runs once.
                if (i == lists.size() - 1) {
                    loadingUtils.dissDialog();
                    for (int j = 0; j < picList.size(); j++) {
                        if (picList.get(j).getType() == 1) {
                            imgContent = imgContent + "|" + picList.get(j).getPic();
                        }
                    }
                    add();
                }
            }
        });
    }

    /**
     * 单图上传
     */
    private void imageUpload(String path) {
        loadingUtils.showProgress();
        UpLoadImage upLoadImage = new UpLoadImage(this);
        // 图片上传
        upLoadImage.upload(UrlUtil.getPath(this, Uri.parse(path)));
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {
                loadingUtils.dissDialog();
                ToastUtils.show("上传失败");
            }
        });
        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult) {
                loadingUtils.dissDialog();
                // Only this success callback sets the cover URL that confirm requires.
                imgProject = cosxmlUploadTaskResult.accessUrl;
            }
        });
    }

    /**
     * 添加或修改项目
     */
    private void add() {
        loadingUtils.showProgress();
        // The signature covers "time=" plus the same millisecond value that is sent in the time
        // field, so both come from one reading.
        long time = System.currentTimeMillis();
        String sing = SignUtil.getSignaData("time=" + time);
        ShopProjectAddVo shopProjectAddVo = new ShopProjectAddVo();
        shopProjectAddVo.setSign(sing);
        shopProjectAddVo.setTime(time + "");
        shopProjectAddVo.setProjectname(name);
        shopProjectAddVo.setProjectProductprice(price);
        shopProjectAddVo.setProjectDiscountprice(discount);
        shopProjectAddVo.setProjectTime(serviceTime);
        shopProjectAddVo.setProjectContent(comment);
        // The checkbox is sent as "1" or "0", the same values doBusiness reads when editing.
        if (cbOnline.isChecked()) {
            shopProjectAddVo.setIsOnline("1");
        } else {
            shopProjectAddVo.setIsOnline("0");
        }
        shopProjectAddVo.setProjectThumb(imgProject);
        shopProjectAddVo.setThumbs(imgContent);
        String url = "";
        // Edit sends the project id to the edit endpoint; add sends the store id to the add
        // endpoint.
        if (type == 1) {// 修改
            shopProjectAddVo.setProjectid(project.getId() + "");
            url = UrlConstants.STORPROJECTEDIT;
        } else {// 添加
            shopProjectAddVo.setStoreid(id + "");
            url = UrlConstants.STORPROJECTADD;
        }
        // The body is the Gson JSON of the value object, and tagging the request with this
        // activity lets it be cancelled by tag.
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopProjectAddVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns early without touching the dialog.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The reply is parsed with fastjson, and code 0 means success.
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    if (type == 1) {
                        ToastUtils.show("修改成功");
                    } else {
                        ToastUtils.show("添加成功");
                    }
                    // An empty ShopProjectAddVo is posted as a signal to EventBus subscribers
                    // before the screen closes.
                    EventBus.getDefault().post(new ShopProjectAddVo());
                    finish();
                } else {
                    // On failure the server's message is shown and the form stays open for another
                    // try.
                    ToastUtils.show(message);
                }
            }
        });
    }
}
