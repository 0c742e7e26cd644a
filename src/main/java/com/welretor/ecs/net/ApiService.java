/*
 * Declares every server call for Retrofit. Each method becomes a POST to its path resolved against
 * the base URL, with its arguments sent as form fields; Gson parses the JSON reply into
 * BaseResponse carrying the declared data type. The calls return cold Observables, so nothing is
 * sent until subscribe, and each subscription sends a fresh request. HttpFactory builds the
 * instance, RxHelper supplies the threading and DefaultObserver the reply handling. Fields named
 * json carry text the caller has already serialised.
 */
package com.welretor.ecs.net;

import com.google.gson.JsonObject;
import com.welretor.ecs.model.AccountPayment;
import com.welretor.ecs.model.AptitudeDocument;
import com.welretor.ecs.model.BusinessChance;
import com.welretor.ecs.model.Collection;
import com.welretor.ecs.model.CompanyEntity;
import com.welretor.ecs.model.ContractChange;
import com.welretor.ecs.model.DecorationScheme;
import com.welretor.ecs.model.DropDown;
import com.welretor.ecs.model.EleProductRelation;
import com.welretor.ecs.model.LDSProductDraft;
import com.welretor.ecs.model.LDSStandardDrawing;
import com.welretor.ecs.model.NewProductDropDown;
import com.welretor.ecs.model.Parameters;
import com.welretor.ecs.model.Programme;
import com.welretor.ecs.model.PriceList;
import com.welretor.ecs.model.ProjectCase;
import com.welretor.ecs.model.ProjectProcess;
import com.welretor.ecs.model.QmsFeedBack;
import com.welretor.ecs.model.SalesCapacity;
import com.welretor.gks.model.bean.DistrictBean;
import com.welretor.gks.model.vo.ContractReview;
import com.welretor.gks.model.vo.PriceApproval;
import com.welretor.gks.model.vo.RecordApproval;
import com.welretor.gks.model.vo.Customer;
import com.welretor.gks.model.vo.type.BuildingCharacter;
import com.welretor.ecs.model.WholeElevatorConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Title: ApiService.java
 * Descrip: 服务器接口（路径即方法名，相对 APPConfig.BASE_URL）
 */
public interface ApiService {

    //登录
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<Map<String, String>>> login(@Field("userName") String userName, @Field("password") String password);

    //注册、找回密码、完善资料
    @FormUrlEncoded
    @POST("getVerifyCode")
    Observable<BaseResponse> getVerifyCode(@Field("userName") String userName, @Field("nationCode") String nationCode);

    /**
     * Sends four text fields. Retrofit leaves any null argument out of the form body instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<Map<String, String>>> register(@Field("userName") String userName, @Field("code") String code, @Field("password") String password, @Field("nationCode") String nationCode);

    /**
     * The reply is an untyped BaseResponse, so a DefaultObserver uses only status and message.
     */
    @FormUrlEncoded
    @POST("findBackPassword")
    Observable<BaseResponse> findBackPassword(@Field("userName") String userName, @Field("code") String code, @Field("password") String password);

    /**
     * The declared type is the Map interface, so Gson builds its own LinkedTreeMap for data, not a
     * HashMap.
     */
    @FormUrlEncoded
    @POST("perfectInformation")
    Observable<BaseResponse<Map<String, String>>> perfectInformation(@Field("userId") String userId, @Field("realName") String realName, @Field("email") String email, @Field("company") String company);

    //首页：公司视频
    @POST("getCompanyInfo")
    Observable<BaseResponse<CompanyEntity>> getCompanyInfo();

    //商机
    @FormUrlEncoded
    @POST("deleteBusinessChance")
    Observable<BaseResponse> deleteBusinessChance(@Field("guid") String guid);

    /**
     * pageIndex and pageSize go out as decimal text. The reply's totalSize holds the full count,
     * which can be compared with the items loaded so far.
     */
    @FormUrlEncoded
    @POST("getBusinessChanceByPage")
    Observable<BaseResponse<List<BusinessChance>>> getBusinessChanceByPage(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("getBusinessChanceByGuid")
    Observable<BaseResponse<BusinessChance>> getBusinessChanceByGuid(@Field("guid") String guid);

    /**
     * json must already be a JSON string. Retrofit sends it as one URL-encoded form value and does
     * no serialisation itself.
     */
    @FormUrlEncoded
    @POST("saveBusinessChance")
    Observable<BaseResponse> saveBusinessChance(@Field("json") String json);

    /**
     * itemId is sent as its decimal text. The reply uses DropDown, the same element type that
     * getDropDownList returns.
     */
    @FormUrlEncoded
    @POST("getSelectList")
    Observable<BaseResponse<List<DropDown>>> getSelectList(@Field("itemId") int itemId);

    @POST("getBuildingCharacterList")
    Observable<BasicResponse<List<BuildingCharacter>>> getBuildingCharacterList();

    //客户
    @POST("getCustomerList")
    Observable<BaseResponse<List<Customer>>> getCustomerList();

    @FormUrlEncoded
    @POST("saveCustomer")
    Observable<BaseResponse> saveCustomer(@Field("json") String json);

    /**
     * A null guid drops the only field, so the form body goes out empty.
     */
    @FormUrlEncoded
    @POST("deleteCustomer")
    Observable<BaseResponse> deleteCustomer(@Field("guid") String guid);

    //方案
    @FormUrlEncoded
    @POST("savePassengerFlowAnalysis")
    Observable<BaseResponse<Map<String, String>>> savePassengerFlowAnalysis(@Field("json") String json);

    /**
     * Declared as HashMap, so Gson builds a java.util.HashMap for data. floor is sent as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("getEleMilestone")
    Observable<BaseResponse<HashMap<String, String>>> getEleMilestone(@Field("eleType") String eleType, @Field("floor") int floor);

    //项目案例、里程碑、合同变更
    @POST("getProjectCaseList")
    Observable<BaseResponse<List<ProjectCase>>> getProjectCaseList();

    @POST("getEleProductRelation")
    Observable<BaseResponse<List<EleProductRelation>>> getEleProductRelation();

    /**
     * isHistory is sent as the text true or false, and type as its decimal text.
     */
    @FormUrlEncoded
    @POST("getContractChangeList")
    Observable<BaseResponse<List<ContractChange>>> getContractChangeList(@Field("type") int type, @Field("isHistory") boolean isHistory);

    /**
     * init goes out as true or false next to json. The reply data is a map of strings.
     */
    @FormUrlEncoded
    @POST("recommendSchemeScript")
    Observable<BaseResponse<Map<String, String>>> recommendSchemeScript(@Field("json") String json, @Field("init") boolean init);

    @FormUrlEncoded
    @POST("recommendScheme")
    Observable<BaseResponse<List<Programme>>> recommendScheme(@FieldMap Map<String, String> params);

    /**
     * All five filters are plain strings. A null one is left out of the form rather than sent as
     * empty text.
     */
    @FormUrlEncoded
    @POST("getParams")
    Observable<BaseResponse<List<Parameters>>> getParams(@Field("typeId") String typeId, @Field("elevatorType") String elevatorType, @Field("elevatorProduct") String elevatorProduct, @Field("tags") String tags, @Field("ref") String ref);

    /**
     * The same null rule for the map applies here. Data is parsed as a Programme, the type
     * getCollectionDetail also returns.
     */
    @FormUrlEncoded
    @POST("saveQuickPriceReview")
    Observable<BaseResponse<Programme>> saveQuickPriceReview(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCollectionDetail")
    Observable<BaseResponse<Programme>> getCollectionDetail(@Field("guid") String guid);

    @FormUrlEncoded
    @POST("getCollectionList")
    Observable<BaseResponse<List<Collection>>> getCollectionList(@Field("userGuid") String userGuid);

    /**
     * Both tool calls parse data as a single Collection: this one from a json body,
     * getProgrammeForTools from a guid.
     */
    @FormUrlEncoded
    @POST("calculateForTools")
    Observable<BaseResponse<Collection>> calculateForTools(@Field("json") String json);

    @FormUrlEncoded
    @POST("getProgrammeForTools")
    Observable<BaseResponse<Collection>> getProgrammeForTools(@Field("guid") String guid);

    @FormUrlEncoded
    @POST("quickCalculatePrice")
    Observable<BaseResponse<Map<String, String>>> quickCalculatePrice(@FieldMap Map<String, String> params);

    /**
     * Data arrives as a JSON string value and is parsed into a String.
     */
    @FormUrlEncoded
    @POST("applyDecorationDesign")
    Observable<BaseResponse<String>> applyDecorationDesign(@Field("json") String json);

    //工具：资质文件、图纸
    @FormUrlEncoded
    @POST("getAptitudeDocumentList")
    Observable<BaseResponse<List<AptitudeDocument>>> getAptitudeDocumentList(@Field("json") String json);

    /**
     * The reply is JSON whose data is a String, not a stream of file bytes.
     */
    @FormUrlEncoded
    @POST("downloadDrawingFile")
    Observable<BaseResponse<String>> downloadDrawingFile(@Field("guid") String guid);

    @FormUrlEncoded
    @POST("getLDSStandardDrawingList")
    Observable<BaseResponse<List<LDSStandardDrawing>>> getLDSStandardDrawingList(@Field("json") String json);

    /**
     * Rows are parsed into WholeElevatorConfiguration by matching its capitalised keys.
     */
    @FormUrlEncoded
    @POST("getConfigurationList")
    Observable<BaseResponse<List<WholeElevatorConfiguration>>> getConfigurationList(@Field("json") String json);

    /**
     * code and type are both sent when non-null. A null one is omitted.
     */
    @FormUrlEncoded
    @POST("getDropDownList")
    Observable<BaseResponse<List<DropDown>>> getDropDownList(@Field("code") String code, @Field("type") String type);

    //工具：装潢
    @FormUrlEncoded
    @POST("getDSProductDraftList")
    Observable<BaseResponse<List<DecorationScheme>>> getDSProductDraftList(@Field("userId") String userId);

    /**
     * A raw Map reply becomes a Gson LinkedTreeMap in which JSON numbers arrive as Double, so
     * callers have to cast each value.
     */
    @FormUrlEncoded
    @POST("downloadDSDrawingConfiguration")
    Observable<BaseResponse<Map>> downloadDSDrawingConfiguration(@Field("guid") String guid);

    @FormUrlEncoded
    @POST("updateDSProductDraft")
    Observable<BaseResponse> updateDSProductDraft(@Field("json") String json);

    @FormUrlEncoded
    @POST("getEscCollectionDetail")
    Observable<BaseResponse<Map<String, String>>> getEscCollectionDetail(@Field("guid") String guid);

    @FormUrlEncoded
    @POST("deleteDSProductDraft")
    Observable<BaseResponse> deleteDSProductDraft(@Field("guid") String guid);

    /**
     * This is a raw Map reply with the same Double rule for numbers as
     * downloadDSDrawingConfiguration.
     */
    @FormUrlEncoded
    @POST("saveParamForDraft")
    Observable<BaseResponse<Map>> saveParamForDraft(@Field("json") String json);

    /**
     * Data is untyped; only status decides success.
     */
    @FormUrlEncoded
    @POST("createDSDrawingForConfiguration")
    Observable<BaseResponse> createDSDrawingForConfiguration(@Field("guid") String guid);

    //工具：布置图
    @FormUrlEncoded
    @POST("getLDSProductDraftList")
    Observable<BaseResponse<List<LDSProductDraft>>> getLDSProductDraftList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("updateLDSProductDraft")
    Observable<BaseResponse> updateLDSProductDraft(@Field("json") String json);

    @FormUrlEncoded
    @POST("deleteLDSProductDraft")
    Observable<BaseResponse> deleteLDSProductDraft(@Field("guid") String guid);

    /**
     * The reply is kept as a Gson JsonObject tree, so parameter keys pass through without a model
     * class.
     */
    @FormUrlEncoded
    @POST("getStandardParam")
    Observable<BaseResponse<JsonObject>> getStandardParam(@Field("json") String json);

    @FormUrlEncoded
    @POST("createLDSDrawingForDraft")
    Observable<BaseResponse> createLDSDrawingForDraft(@Field("guid") String guid);

    /**
     * Raw Map reply again, so numbers inside it are Double.
     */
    @FormUrlEncoded
    @POST("saveLDSParamForDraft")
    Observable<BaseResponse<Map>> saveLDSParamForDraft(@Field("json") String json);

    /**
     * The reply is untyped, so a DefaultObserver sees only whether status is "1" and, if not, the
     * message.
     */
    @FormUrlEncoded
    @POST("onlyVerifyDrawing")
    Observable<BaseResponse> onlyVerifyDrawing(@Field("json") String json);

    /**
     * A map of form fields as in recommendScheme, with the reply data parsed as a String.
     */
    @FormUrlEncoded
    @POST("applyDrawing")
    Observable<BaseResponse<String>> applyDrawing(@FieldMap Map<String, String> params);

    /**
     * The three drop-down calls share NewProductDropDown. This one sends only type, the next sends
     * elevatorProduct with nationCode, and the last sends elevatorProduct with elevatorType.
     */
    @FormUrlEncoded
    @POST("getProductDropDownList")
    Observable<BaseResponse<NewProductDropDown>> getProductDropDownList(@Field("type") String type);

    @FormUrlEncoded
    @POST("getElevatorTypeDropDownList")
    Observable<BaseResponse<NewProductDropDown>> getElevatorTypeDropDownList(@Field("elevatorProduct") String elevatorProduct, @Field("nationCode") String nationCode);

    @FormUrlEncoded
    @POST("getTypeIdAndOptionList")
    Observable<BaseResponse<NewProductDropDown>> getTypeIdAndOptionList(@Field("elevatorProduct") String elevatorProduct, @Field("elevatorType") String elevatorType);

    //投标
    @FormUrlEncoded
    @POST("getBidDetail")
    Observable<BaseResponse<HashMap<String, String>>> getBidDetail(@Field("userNo") String userNo);

    /**
     * saveBid and submitBid send the same json field, and both parse data as a HashMap of strings.
     */
    @FormUrlEncoded
    @POST("saveBid")
    Observable<BaseResponse<HashMap<String, String>>> saveBid(@Field("json") String json);

    @FormUrlEncoded
    @POST("submitBid")
    Observable<BaseResponse<HashMap<String, String>>> submitBid(@Field("json") String json);

    /**
     * Declared as ArrayList, so Gson builds that concrete list type.
     */
    @FormUrlEncoded
    @POST("getOptionList")
    Observable<BaseResponse<ArrayList<String>>> getOptionList(@Field("type") String type);

    /**
     * Data is one DistrictBean object, not a list.
     */
    @FormUrlEncoded
    @POST("getDistrictList")
    Observable<BaseResponse<DistrictBean>> getDistrictList(@Field("parentCode") String parentCode);

    //报价
    @FormUrlEncoded
    @POST("getQuoteDetail")
    Observable<BaseResponse<HashMap<String, String>>> getQuoteDetail(@Field("userNo") String userNo);

    @FormUrlEncoded
    @POST("saveQuote")
    Observable<BaseResponse<HashMap<String, String>>> saveQuote(@Field("json") String json);

    /**
     * Unlike saveQuote, this call sends only the guid and no json.
     */
    @FormUrlEncoded
    @POST("submitQuote")
    Observable<BaseResponse<HashMap<String, String>>> submitQuote(@Field("guid") String guid);

    /**
     * Data is a list of string maps. Each map is built as a HashMap because that is the declared
     * element type.
     */
    @FormUrlEncoded
    @POST("getQuoteProducts")
    Observable<BaseResponse<List<HashMap<String, String>>>> getQuoteProducts(@Field("quoteGuid") String quoteGuid);

    @FormUrlEncoded
    @POST("saveQuoteProduct")
    Observable<BaseResponse<HashMap<String, String>>> saveQuoteProduct(@Field("json") String json);

    @FormUrlEncoded
    @POST("getPriceList")
    Observable<BaseResponse<PriceList>> getPriceList(@Field("quoteGuid") String quoteGuid);

    /**
     * Sends quoteGuid together with json, and parses the reply as a PriceList, as getPriceList
     * does.
     */
    @FormUrlEncoded
    @POST("saveQuotePrice")
    Observable<BaseResponse<PriceList>> saveQuotePrice(@Field("quoteGuid") String quoteGuid, @Field("json") String json);

    @FormUrlEncoded
    @POST("getPaymentNodes")
    Observable<BaseResponse<Map<String, List<String>>>> getPaymentNodes(@Field("payType") String payType);
    //审批：合同评审、报价审批、报备审批（guid 为空时取第一条待审批的；json 为 SubmitOption）
    @FormUrlEncoded
    @POST("getContractReviewDetail")
    Observable<BaseResponse<ContractReview>> getContractReviewDetail(@Field("guid") String guid);

    /**
     * guid, json and opinion go out together. The same three-field shape repeats in
     * submitPriceApproval and submitRecordApproval.
     */
    @FormUrlEncoded
    @POST("submitContractReview")
    Observable<BaseResponse> submitContractReview(@Field("guid") String guid, @Field("json") String json, @Field("opinion") String opinion);

    @FormUrlEncoded
    @POST("getPriceApprovalDetail")
    Observable<BaseResponse<PriceApproval>> getPriceApprovalDetail(@Field("guid") String guid);

    /**
     * price and agentCommissionRate are strings, so they go out exactly as the caller formats
     * them; nothing converts them here.
     */
    @FormUrlEncoded
    @POST("savePriceApproval")
    Observable<BaseResponse> savePriceApproval(@Field("guid") String guid, @Field("price") String price, @Field("agentCommissionRate") String agentCommissionRate);

    @FormUrlEncoded
    @POST("submitPriceApproval")
    Observable<BaseResponse> submitPriceApproval(@Field("guid") String guid, @Field("json") String json, @Field("opinion") String opinion);

    /**
     * overdue is a primitive, so it is always sent. The three text filters are dropped when null.
     */
    @FormUrlEncoded
    @POST("getRecordApprovalList")
    Observable<BaseResponse<List<RecordApproval>>> getRecordApprovalList(@Field("projectNo") String projectNo, @Field("projectName") String projectName, @Field("customerName") String customerName, @Field("overdue") boolean overdue);

    @FormUrlEncoded
    @POST("closeRecordApproval")
    Observable<BaseResponse> closeRecordApproval(@Field("guid") String guid);

    @FormUrlEncoded
    @POST("submitRecordApproval")
    Observable<BaseResponse> submitRecordApproval(@Field("guid") String guid, @Field("json") String json, @Field("opinion") String opinion);

    //收款、项目跟踪、质量反馈、BI
    @POST("getAccountPaymentOther")
    Observable<BaseResponse<AccountPayment>> getAccountPaymentOther();

    @FormUrlEncoded
    @POST("saveAccountPaymentOther")
    Observable<BaseResponse> saveAccountPaymentOther(@Field("json") String json);

    @POST("getProjectProcessList")
    Observable<BaseResponse<List<ProjectProcess>>> getProjectProcessList();

    @POST("getQmsMyFeedBack")
    Observable<BaseResponse<QmsFeedBack>> getQmsMyFeedBack();

    /**
     * area and period select the SalesCapacity returned. Its Areas list supplies the valid area
     * values.
     */
    @FormUrlEncoded
    @POST("getSalesCapacity")
    Observable<BaseResponse<SalesCapacity>> getSalesCapacity(@Field("area") String area, @Field("period") String period);
    /**
     * Takes the same userGuid field and returns the same Collection list type as
     * getCollectionList.
     */
    @FormUrlEncoded
    @POST("getEscCollectionList")
    Observable<BaseResponse<List<Collection>>> getEscCollectionList(@Field("userGuid") String userGuid);
}
