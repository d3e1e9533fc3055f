/*
 * Reads a store product's JSON into fields; unlike Play Billing, which also reads title,
 * description, prices and subscription offers, this stub keeps only ids, type and tokens.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's details of a store product, read from the store's JSON.
 */
public final class ProductDetails {
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    public final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String json) throws JSONException {
        parsedJson = new JSONObject(json);
        productId = parsedJson.optString("productId");
        productType = parsedJson.optString("type");
        skuDetailsToken = parsedJson.optString("skuDetailsToken");
        serializedDocId = parsedJson.optString("serializedDocid", null);
        JSONObject offer = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = offer == null ? null : new OneTimePurchaseOfferDetails(offer.optString("offerIdToken"));
    }

    /** The one-time purchase offer of a product. */
    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;

        public OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
