/*
 * Reads a QR code from a local image and uploads its link, with server-side recognition as a
 * fallback. upload first decodes the image locally. A link with the expected URL fragment goes
 * straight to uploadCode; otherwise recognizeQRCode sends the compressed image as base64. The
 * recognition result reaches recognizeCodeInfo, whose observer checks the first decoded link and
 * either uploads it or hides loading and shows a toast. The upload result reaches getCodeInfo,
 * whose observer reports success to the owning activity.
 */
package com.example.yunjj.app_business.viewModel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.RecognizeQRCodeModel;
import cn.calmeto.http.model.UploadCodeModel;
import cn.calmeto.http.param.RecognizeQRCodeParam;

import com.example.yunjj.app_business.ui.activity.UploadCodeActivity;
import com.example.yunjj.business.util.zxing.CodeUtils;
import com.tencent.qcloud.core.util.Base64Utils;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.ImageUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.List;

public class UploadCodeViewModel extends BaseViewModel<UploadCodeActivity> {

    private final MutableLiveData<HttpResult<String>> getCodeInfo = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<RecognizeQRCodeModel>> recognizeCodeInfo = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        // Both observers are tied to owner's lifecycle. On success the activity receives null as
        // the first argument and the returned data as the second.
        getCodeInfo.observe(owner, baseDataModelHttpResult -> {
            handleDefaultLoad(baseDataModelHttpResult);
            if (baseDataModelHttpResult.isSuccess()) {
                owner.uploadCodeResult(null, baseDataModelHttpResult.getData());
            }
        });

        recognizeCodeInfo.observe(owner, this::processRecognizeQRCodeModel);

    }

    private void processRecognizeQRCodeModel(HttpResult<RecognizeQRCodeModel> recognizeQRCodeModelHttpResult) {
        if (recognizeQRCodeModelHttpResult == null) {
            return;
        }

        if (recognizeQRCodeModelHttpResult.getData() != null && recognizeQRCodeModelHttpResult.isSuccess()) {
            List<RecognizeQRCodeModel.CodeResultsBean> codeResultsBeans = recognizeQRCodeModelHttpResult.getData().getCodeResults();

            // A success response with no decoded codes is treated the same as a failed response.
            if (codeResultsBeans == null || codeResultsBeans.isEmpty()) {
                LoadingUtil.hide();
                toast("识别二维码失败，请重新上传");
                return;
            }

            // Only the first decoded code is checked. A link that is empty or lacks the fixed URL
            // fragment is rejected as the wrong kind of code.
            String url = codeResultsBeans.get(0).getUrl();
            if (TextUtils.isEmpty(url) || !url.contains("https://u.wechat.com")) {
                LoadingUtil.hide();
                toast("此图片不是微信二维码，请重新上传");
                return;
            }

            uploadCode(url);
        } else {
            LoadingUtil.hide();
            toast("识别二维码失败，请重新上传");
        }

    }

    private void uploadCode(String qrCode) {
        HttpService.executeHttp(() -> {
            UploadCodeModel model = new UploadCodeModel();
            model.setqRCodeImage(qrCode);
            // No sendLoad call here. The loading dialog comes from upload, and this class hides it
            // only on the rejection paths.
            HttpUtil.sendResult(getCodeInfo, HttpService.getBrokerRetrofitService().uploadCode(model));
        });
    }

    private void recognizeQRCode(String imgPath) {
        // The image is scaled with the bounds 450 and 800 passed to compressBitmap, then encoded
        // as JPEG at quality 100. The result is prefixed to form a data URI string.
        HttpService.executeHttp(() -> {
            // 压缩图片后转为byte，再编码为base64
            String base64String = "data:image/jpeg;base64," + Base64Utils.encode(ImageUtil.bitmap2Bytes(
                    ImageUtil.compressBitmap(
                            imgPath
                            , 450
                            , 800)
                    , Bitmap.CompressFormat.JPEG, 100));
            // imgBs64 carries the full data URI, prefix included, not bare base64.
            RecognizeQRCodeParam recognizeQRCodeParam = new RecognizeQRCodeParam();
            recognizeQRCodeParam.setImgBs64(base64String);
            HttpUtil.sendResult(recognizeCodeInfo, HttpService.getBrokerRetrofitService().recognizeQRCode(recognizeQRCodeParam));
        });
    }

    public void upload(String imgPath) {
        // Loading is shown only when an activity is attached. The decode still runs without one.
        if (getActivity() != null) {
            LoadingUtil.show(getActivity());
        }
        AppExecutors.runOnIoThread(new Runnable() {
            @Override
            public void run() {
                String result = CodeUtils.parseQRCode(imgPath);
                // A local decode that yields the expected link skips the server recognition
                // request altogether.
                if (!TextUtils.isEmpty(result) && result.contains("https://u.wechat.com")) {
                    uploadCode(result);
                } else {
                    recognizeQRCode(imgPath);
                }
            }
        });
    }
}
