/*
 * Sells and remembers a single one-time in-app product that unlocks premium. On initialize it
 * restores the cached premium flag from shared preferences and binds the Play Store billing
 * service through billingClient, reporting the outcome to a BillingConnectionListener.
 * processPurchases queries product details for the fixed product id on the IO dispatcher, caches
 * the match in premiumProductDetails and then calls launchBillingFlow. launchBillingFlow validates
 * the parameters, builds the buy-intent bundle, waits up to 5000 ms for a PendingIntent from the
 * service and starts ProxyBillingActivity with it. Failures are logged through
 * billingClient.billingLogger and mostly posted with postBillingResult, while a failed product
 * query puts a localized message in purchaseError; setPremium writes the same preference key that
 * initialize reads.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData as ObservableValue
import com.android.billingclient.api.ProxyBillingActivity
import com.flashalerts.callflash.led.R
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzx
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context is handed to billingClient for querying and binding the service, and is also used
 * here to load the purchase error string.
 */
class PremiumViewModel(val context: Context, val sharedPreferences: SharedPreferences) : BaseViewModel() {
    /**
     * Stays null until processPurchases finds the matching product in a successful query; while it
     * is null, launchBillingFlow only logs and starts nothing.
     */
    var premiumProductDetails: ProductDetails? = null
    /**
     * Set with setValue after a failed product query, so it is written on the caller's thread and
     * holds the text of R.string.purchase_error.
     */
    val mutablePurchaseError = ObservableValue<String>()
    /**
     * purchaseError and isPremium refer to the same objects as their mutable counterparts, not
     * read-only views, so anyone holding them can also write them.
     */
    val purchaseError = mutablePurchaseError
    /**
     * Starts false, is replaced by the cached preference in initialize, and becomes true in
     * setPremium.
     */
    val mutableIsPremium = ObservableValue(false)
    val isPremium = mutableIsPremium
    /**
     * The PurchasesUpdatedHandler wraps this view model; launchBillingFlow refuses to start unless
     * the client's broadcast receiver has a purchases-updated listener set.
     */
    val billingClient = BillingClientImpl(context, PurchasesUpdatedHandler(this))

    /**
     * Publishes the cached premium flag with postValue, so it may run off the main thread, then
     * starts the billing connection. Every path except a successful bind calls the listener before
     * returning; a successful bind returns without calling it, having handed it to the
     * BillingServiceConnection.
     */
    override fun initialize() {
        mutableIsPremium.postValue(sharedPreferences.getBoolean("SHARED_PREFERENCES_IS_PREMIUM", false))
        val client = billingClient
        val listener = BillingConnectionListener(this)
        // An already connected client logs a success event and reports OK at once instead of
        // binding a second time.
        if (client.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.billingLogger.logSuccess(BillingEventLogger.successEvent(6))
            listener.onBillingSetupFinished(BillingResults.OK)
        } else {
            // Reason code logged when the billing service cannot be bound
            var reason = 1
            // clientState 1 is set below while a bind is in progress, so a second initialize
            // during that window reports CLIENT_CONNECTING rather than starting another bind.
            if (client.clientState == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                val logger = client.billingLogger
                val connecting = BillingResults.CLIENT_CONNECTING
                logger.logFailure(BillingEventLogger.failureEvent(37, 6, connecting))
                listener.onBillingSetupFinished(connecting)
            } else if (client.clientState == 3) {
                zzb.zzk("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.")
                val logger = client.billingLogger
                val disconnected = BillingResults.SERVICE_DISCONNECTED
                logger.logFailure(BillingEventLogger.failureEvent(38, 6, disconnected))
                listener.onBillingSetupFinished(disconnected)
            } else {
                // Marks the client as connecting before binding so reentrant calls take the branch
                // above; it is set back to 0 further down if binding fails.
                client.clientState = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                // The connection object is kept on the client because bindService below needs it,
                // and it carries the listener for the result of the bind.
                client.serviceConnection = BillingServiceConnection(client, listener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first resolved service is examined. No match gives reason 41, a first
                // match without serviceInfo keeps the default reason 1, and a service outside the
                // Play Store package or without a class name gives reason 40.
                val services = client.context.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            // Turns the action-only intent into an explicit one for the resolved
                            // component and adds the client's library version string as an extra.
                            val bindIntent = Intent(intent)
                            bindIntent.component = componentName
                            bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion)
                            // Returning here skips the unavailable path below, so initialize does
                            // not call the listener for a bind that was accepted.
                            if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            // bindService returned false, so execution falls through to the
                            // unavailable path with reason 39.
                            reason = 39
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            reason = 40
                        }
                    }
                } else {
                    reason = 41
                }
                // Resets the state to 0 so a later initialize can try binding again, then logs and
                // reports BILLING_UNAVAILABLE with the reason picked above, for example 41 when no
                // service resolved.
                client.clientState = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val logger = client.billingLogger
                val unavailable = BillingResults.BILLING_UNAVAILABLE
                logger.logFailure(BillingEventLogger.failureEvent(reason, 6, unavailable))
                listener.onBillingSetupFinished(unavailable)
            }
        }
    }

    /**
     * Builds purchase parameters from premiumProductDetails and starts the Play purchase screen.
     * The outcome is never returned: failures are logged and posted through postBillingResult,
     * except LISTENER_NOT_SET, which is only logged. The call blocks its thread for up to 5000 ms
     * while waiting for the buy intent.
     */
    fun launchBillingFlow(activity: Activity) {
        Log.d(PremiumViewModel::class.simpleName, "launchBillingFlow premiumProductDetails == $premiumProductDetails")
        // Reads the property once so the null check and every later use see the same value.
        val productDetails = premiumProductDetails
        var result: BillingResult? = null
        if (productDetails != null) run launch@{
            val paramsBuilder = BillingHelper()
            paramsBuilder.productDetails = productDetails
            // Only a product with one-time purchase offer details supplies an offer token;
            // otherwise offerToken keeps whatever value BillingHelper starts with.
            if (productDetails.oneTimePurchaseOfferDetails != null) {
                paramsBuilder.offerToken = productDetails.oneTimePurchaseOfferDetails.offerToken
            }
            zzx.zzc(paramsBuilder.productDetails as ProductDetails?, "ProductDetails is required for constructing ProductDetailsParams.")
            zzx.zzc(paramsBuilder.offerToken as String?, "offerToken is required for constructing ProductDetailsParams.")
            // The list holds exactly one entry, but the checks still run in order: empty list,
            // null entries, product type against the first entry, then package names.
            val productDetailsParamsList = listOf(ProductDetailsParams(paramsBuilder))
            val paramsList = ArrayList(productDetailsParamsList)
            val hasProducts = !paramsList.isEmpty()
            if (!hasProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val firstParams = paramsList[0]
            for (i in 0 until paramsList.size) {
                val params = paramsList[i]
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    val details = params.productDetails
                    // A play_pass_subs product may sit beside any type; every other entry after
                    // the first must have the first entry's product type.
                    if (details.productType != firstParams.productDetails.productType && details.productType != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = firstParams.productDetails.parsedJson.optString("packageName")
            for (params in paramsList) {
                // Package names are compared only when neither the first product nor the current
                // one is play_pass_subs.
                if (firstParams.productDetails.productType != "play_pass_subs" && params.productDetails.productType != "play_pass_subs"
                        && packageName != params.productDetails.parsedJson.optString("packageName")) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flowParams = BillingFlowParams()
            // packageNameSet is true when the first product's JSON has a non-empty packageName; it
            // then counts as an extra parameter that needs extraParamsSupported below.
            flowParams.packageNameSet = hasProducts && !paramsList[0].productDetails.parsedJson.optString("packageName").isEmpty()
            flowParams.obfuscatedAccountId = null
            flowParams.obfuscatedProfileId = null
            val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldPurchase != 0 && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            // Every subscription replacement field is left null or 0, so none of them adds a key
            // to the buy-intent bundle later.
            val updateParams = SubscriptionUpdateParams()
            updateParams.oldPurchaseToken = null
            updateParams.prorationMode = 0
            updateParams.replacementMode = 0
            updateParams.originalExternalTransactionId = null
            flowParams.subscriptionUpdateParams = updateParams
            flowParams.skuDetailsList = ArrayList()
            flowParams.offerPersonalized = false
            flowParams.productDetailsParamsList = zzaf.zzj(paramsList)
            val client = billingClient
            // The launch goes ahead only when the client has a broadcast manager whose receiver
            // has a purchases-updated listener; otherwise the result is LISTENER_NOT_SET with
            // reason 12.
            if (client.broadcastManager != null && (client.broadcastManager.receiver as BillingBroadcastReceiver).purchasesUpdatedListener != null) {
                // A client that is not ready reports SERVICE_DISCONNECTED with reason 2 and does
                // not try to reconnect here.
                if (!client.isReady()) {
                    val logger = client.billingLogger
                    result = BillingResults.SERVICE_DISCONNECTED
                    logger.logFailure(BillingEventLogger.failureEvent(2, 2, result))
                    client.postBillingResult(result)
                } else {
                    // flowParams.skuDetailsList was set to a new empty list above, so this copy is
                    // empty and the bundle is built from productParamsList.
                    val skuDetailsList = ArrayList<Any?>()
                    skuDetailsList.addAll(flowParams.skuDetailsList)
                    val productParamsList = flowParams.productDetailsParamsList
                    CastHelper.checkCast(zzak.zza(skuDetailsList, null))
                    val firstProductParams = zzak.zza(productParamsList, null) as ProductDetailsParams
                    val firstDetails = firstProductParams.productDetails
                    // The first product's id and type go to the buy-intent call and decide whether
                    // subscription support is required.
                    val productId = firstDetails.productId
                    val productType = firstDetails.productType
                    // The capability checks run in this order and the first failing one ends the
                    // launch: subscriptions, extra parameters, multiple items, then product
                    // details. Each logs its own reason code and posts its result.
                    if (productType == "subs" && !client.subscriptionsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                        val logger = client.billingLogger
                        result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED
                        logger.logFailure(BillingEventLogger.failureEvent(9, 2, result))
                        client.postBillingResult(result)
                    } else if ((flowParams.obfuscatedAccountId != null || flowParams.obfuscatedProfileId != null
                                    || flowParams.subscriptionUpdateParams.originalExternalTransactionId as String? != null
                                    || flowParams.subscriptionUpdateParams.prorationMode != 0
                                    || flowParams.subscriptionUpdateParams.replacementMode != 0
                                    || flowParams.packageNameSet || flowParams.offerPersonalized) && !client.extraParamsSupported) {
                        // With the fields set above, packageNameSet is the only one that can be
                        // true, so a product JSON carrying a packageName is enough to need
                        // extraParamsSupported.
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                        val logger = client.billingLogger
                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED
                        logger.logFailure(BillingEventLogger.failureEvent(18, 2, result))
                        client.postBillingResult(result)
                    } else if (skuDetailsList.size > 1 && !client.multiItemPurchasesSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                        val logger = client.billingLogger
                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED
                        logger.logFailure(BillingEventLogger.failureEvent(19, 2, result))
                        client.postBillingResult(result)
                    } else if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
                        zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                        val logger = client.billingLogger
                        result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED
                        logger.logFailure(BillingEventLogger.failureEvent(20, 2, result))
                        client.postBillingResult(result)
                    } else {
                        // A null future is reported below as SERVICE_DISCONNECTED with reason 25.
                        val future: Future<*>?
                        val failureReason: Int
                        // Clients with extra-params support send a full parameter bundle and a
                        // chosen API version; other clients call BuyIntentCallable with only the
                        // product id and type.
                        if (client.extraParamsSupported) {
                            val pendingPurchasesEnabled = client.pendingPurchasesEnabled
                            val alternativeBillingEnabled = client.alternativeBillingEnabled
                            val libraryVersion = client.libraryVersion
                            val bundle = Bundle()
                            bundle.putString("playBillingLibraryVersion", libraryVersion)
                            val subscriptionParams = flowParams.subscriptionUpdateParams
                            val replacementMode = subscriptionParams.replacementMode
                            // replacementMode takes priority over prorationMode, and either is
                            // stored under the prorationMode key; both are 0 here, so neither is
                            // written.
                            if (replacementMode != 0) {
                                bundle.putInt("prorationMode", replacementMode)
                            } else {
                                val prorationMode = subscriptionParams.prorationMode
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode)
                                }
                            }
                            if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                bundle.putString("accountId", flowParams.obfuscatedAccountId)
                            }
                            if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId)
                            }
                            if (flowParams.offerPersonalized) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace",
                                        ArrayList(Arrays.asList(*arrayOf<String?>(null))))
                            }
                            if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken as String?)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken as String?)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null)
                            }
                            if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.originalExternalTransactionId as String?)) {
                                bundle.putString("originalExternalTransactionId",
                                        flowParams.subscriptionUpdateParams.originalExternalTransactionId as String?)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null)
                            }
                            // These two flags come from the client's own configuration, not from
                            // the flow parameters.
                            if (pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true)
                            }
                            if (alternativeBillingEnabled) {
                                bundle.putBoolean("enableAlternativeBilling", true)
                            }
                            if (!skuDetailsList.isEmpty()) {
                                val skuDetailsTokens = ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                val iterator = skuDetailsList.iterator()
                                if (iterator.hasNext()) {
                                    CastHelper.checkCast(iterator.next())
                                    throw NullPointerException()
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (skuDetailsList.size > 1) {
                                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                    if (1 < skuDetailsList.size) {
                                        CastHelper.checkCast(skuDetailsList[1])
                                        throw NullPointerException()
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            } else {
                                // Each product adds its offer token, plus its SKU details token
                                // and serialized doc id when they are non-empty. Products after
                                // the first are listed as additional SKUs with their types, so
                                // with one product additionalSkus stays empty and those keys are
                                // left out.
                                val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                val skuDetailsTokens = ArrayList<String>()
                                val offerTokens = ArrayList<String>()
                                val serializedDocIds = ArrayList<String>()
                                for (i in 0 until productParamsList.size) {
                                    val params = productParamsList[i] as ProductDetailsParams
                                    val details = params.productDetails
                                    if (!details.skuDetailsToken.isEmpty()) {
                                        skuDetailsTokens.add(details.skuDetailsToken)
                                    }
                                    offerTokens.add(params.offerToken)
                                    if (!TextUtils.isEmpty(details.serializedDocId)) {
                                        serializedDocIds.add(details.serializedDocId)
                                    }
                                    if (i > 0) {
                                        additionalSkus.add((productParamsList[i] as ProductDetailsParams).productDetails.productId)
                                        additionalSkuTypes.add((productParamsList[i] as ProductDetailsParams).productDetails.productType)
                                    }
                                }
                                // SKU_OFFER_ID_TOKEN_LIST is always written on this path, so the
                                // next check rejects any client without offer-token support.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            }
                            // Stopping here uses return@launch, which leaves only the run block;
                            // result is already set, so the null-details log at the end is
                            // skipped.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                                val logger = client.billingLogger
                                result = BillingResults.OFFER_TOKEN_NOT_SUPPORTED
                                logger.logFailure(BillingEventLogger.failureEvent(21, 2, result))
                                client.postBillingResult(result)
                                return@launch
                            }
                            val hasSkuPackageName: Boolean
                            // The value of hasSkuPackageName feeds the API version choice below.
                            if (!TextUtils.isEmpty(firstProductParams.productDetails.parsedJson.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstProductParams.productDetails.parsedJson.optString("packageName"))
                                hasSkuPackageName = true
                            } else {
                                hasSkuPackageName = false
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null)
                            }
                            // When the activity was started with a non-empty PROXY_PACKAGE extra,
                            // that package and its version name are forwarded; if the package is
                            // not installed, the version is sent as the text package not found.
                            val activityIntent = activity.intent
                            if (activityIntent == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.")
                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                bundle.putString("proxyPackage", proxyPackage)
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    bundle.putString("proxyPackageVersion", "package not found")
                                }
                            }
                            // Billing API version used for the buy intent
                            val apiVersion = if (client.productDetailsSupported && !productParamsList.isEmpty()) 17
                                    else if (client.skuPackageNameSupported && hasSkuPackageName) 15
                                    else if (client.pendingPurchasesEnabled) 9 else 6
                            // The version is 17 when product details are supported and the list is
                            // non-empty; otherwise it is 15 when a package name was sent and is
                            // supported, 9 when pending purchases are enabled, and 6 in every
                            // other case. The task gets a 5000 ms timeout and the client's UI
                            // thread handler.
                            future = client.executeAsync(ExtraParamsBuyIntentCallable(client, apiVersion, productId, productType, flowParams, bundle),
                                    5000L, null, client.uiThreadHandler)
                            // 78 here and 80 on the other path are the reason codes logged when
                            // the service answers with a nonzero code and no bundle.
                            failureReason = 78
                        } else {
                            future = client.executeAsync(BuyIntentCallable(client, productId, productType, 0), 5000L, null, client.uiThreadHandler)
                            failureReason = 80
                        }
                        try {
                            // A null future is logged with reason 25 and treated as a disconnected
                            // service.
                            if (future == null) {
                                val logger = client.billingLogger
                                result = BillingResults.SERVICE_DISCONNECTED
                                logger.logFailure(BillingEventLogger.failureEvent(25, 2, result))
                                client.postBillingResult(result)
                                return@launch
                            }
                            // future.get blocks for up to 5000 ms; a timeout or cancellation goes
                            // to the catch block and becomes SERVICE_TIMEOUT.
                            val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                            val responseCode = zzb.zzb(response, "BillingClient")
                            val debugMessage = zzb.zzg(response, "BillingClient")
                            // A nonzero response code becomes the result together with the
                            // service's debug message; the logged reason is 23 when a bundle came
                            // back, and the path's failureReason when none did.
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                result = BillingResults.newResult(responseCode, debugMessage)
                                client.billingLogger.logFailure(BillingEventLogger.failureEvent(if (response != null) 23 else failureReason, 2, result))
                                client.postBillingResult(result)
                                return@launch
                            }
                            // The PendingIntent stored under BUY_INTENT is passed to
                            // ProxyBillingActivity, and the given activity starts it; OK here
                            // means only that the purchase screen was launched, not that anything
                            // was bought.
                            val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                            proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(proxyIntent)
                            result = BillingResults.OK
                        } catch (e: Exception) {
                            // Timeouts and cancellations map to SERVICE_TIMEOUT with reason 4; any
                            // other exception maps to SERVICE_DISCONNECTED with reason 5, and both
                            // are posted.
                            if (e is TimeoutException || e is CancellationException) {
                                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                val logger = client.billingLogger
                                result = BillingResults.SERVICE_TIMEOUT
                                logger.logFailure(BillingEventLogger.failureEvent(4, 2, result))
                                client.postBillingResult(result)
                            } else {
                                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                val logger = client.billingLogger
                                result = BillingResults.SERVICE_DISCONNECTED
                                logger.logFailure(BillingEventLogger.failureEvent(5, 2, result))
                                client.postBillingResult(result)
                            }
                        }
                    }
                }
            } else {
                // Unlike the other failures, LISTENER_NOT_SET is logged but never posted through
                // postBillingResult.
                val logger = client.billingLogger
                result = BillingResults.LISTENER_NOT_SET
                logger.logFailure(BillingEventLogger.failureEvent(12, 2, result))
            }
        }
        // result stays null only when premiumProductDetails was null, because every branch inside
        // the run block assigns it.
        if (result == null) {
            Log.d(PremiumViewModel::class.simpleName, "premiumProductDetails is null. Call processPurchases to get product detail")
        }
    }

    /**
     * Launches right away when details are cached; otherwise it queries them first. The query runs
     * on Dispatchers.IO and withContext then returns to the caller's dispatcher, where
     * launchBillingFlow blocks and mutablePurchaseError.setValue needs the main thread.
     */
    suspend fun processPurchases(activity: FragmentActivity) {
        Log.d(PremiumViewModel::class.simpleName, "processPurchases. premiumProductDetails == $premiumProductDetails")
        if (premiumProductDetails != null) {
            launchBillingFlow(activity)
            return
        }
        Log.d(PremiumViewModel::class.simpleName, "query product detail")
        // Builds a query for the single in-app product id, so the list is non-empty and holds one
        // type, and the validation below passes.
        val params = QueryProductDetailsParams(null as Any?)
        val productBuilder = QueryProductBuilder()
        productBuilder.productId = "com.flashalerts.callflash.led.remove_ad"
        productBuilder.productType = "inapp"
        val product = QueryProduct(productBuilder)
        val productList = ArrayImmutableList(arrayOf<Any>(product), 1)
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // play_pass_subs entries are left out of the type set so they may join any other type;
        // more than one remaining type is rejected.
        val productTypes = HashSet<String>()
        val iterator = productList.listIterator(0)
        while (iterator.hasNext()) {
            val item = iterator.next() as QueryProduct
            if ("play_pass_subs" != item.productType) {
                productTypes.add(item.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        params.productList = zzaf.zzj(productList)
        val queryResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }
        // Response code 0 with a list stores the matching details and launches. A successful query
        // with no matching product or a null list ends silently and posts no error.
        if (queryResult.billingResult.responseCode == 0) {
            val productDetailsList = queryResult.productDetailsList
            if (productDetailsList != null) {
                Log.d(PremiumViewModel::class.simpleName, "productDetailsList: $productDetailsList")
                for (details in productDetailsList) {
                    if ((details as ProductDetails).productId == "com.flashalerts.callflash.led.remove_ad") {
                        premiumProductDetails = details
                        launchBillingFlow(activity)
                        return
                    }
                }
            }
        } else {
            val tag = PremiumViewModel::class.simpleName
            val billingResult = queryResult.billingResult
            Log.d(tag, "debugMessage: " + billingResult.debugMessage + " responseCode: " + billingResult.responseCode)
            // Any nonzero response code shows the same generic message; the code and debug text
            // appear only in the log.
            mutablePurchaseError.setValue(context.getString(R.string.purchase_error))
        }
    }

    /**
     * Persists the flag with apply, which writes in the background, then updates isPremium with
     * setValue, so this must run on the main thread; initialize reads the same key on the next
     * start.
     */
    fun setPremium() {
        Log.d(PremiumViewModel::class.simpleName, "setPremium")
        sharedPreferences.edit().putBoolean("SHARED_PREFERENCES_IS_PREMIUM", true).apply()
        mutableIsPremium.setValue(true)
        Log.d(PremiumViewModel::class.simpleName, isPremium.getValue().toString())
    }
}
