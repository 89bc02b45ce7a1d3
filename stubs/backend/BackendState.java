// Stand-in for the app's (non-public) REST backend, which cannot be had here (see README, stubs/).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Stand-in for the app's (non-public) REST backend: the state behind it (drivers, stores,
 * customers, orders, offers, ratings, tokens), loaded from seed.json and kept in memory, and the
 * rules of the login flow and of the order cycle. Every answer is computed from this state and
 * carries the JSON names of the app's models (com.taltaza.driver.Model, com.taltaza.utility.Model).
 * BackendServer calls it under a lock, one request at a time.
 */
class BackendState {

    // Order statuses: 1 waiting for offers, 2 a driver holds it, 6 received from the store,
    // 4 delivered (closed).
    static final int NEW = 1, ASSIGNED = 2, DELIVERED = 4, RECEIVED = 6;
    private static final String[][] STATUS_NAMES = {
            null, {"New", "جديد"}, {"Driver assigned", "تم تعيين المندوب"}, null,
            {"Delivered", "تم التوصيل"}, null, {"Received from the store", "تم الاستلام من المتجر"}};
    private static final String[][] PAYMENT_NAMES = {null, {"Cash", "نقداً"}, {"Card (paid)", "بطاقة (مدفوع)"}};
    private static final String[] OFFER_STATUS = {"Waiting for the customer", "بانتظار العميل"};

    //Variables
    private final Config mConfig;
    private final List<Driver> mDrivers = new ArrayList<>();
    private final List<Store> mStores;
    private final List<Customer> mCustomers;
    private final List<Product> mProducts;
    private final List<JsonObject> mTechSupport;
    private final Map<Integer, Order> mOrders = new LinkedHashMap<>();
    private final List<Offer> mOffers = new ArrayList<>();
    private final List<Rating> mDriverRatings;
    private final List<Rating> mCustomerRatings;
    private final String mBaseUrl, mAppUserName, mAppPassword;
    private int mNextOrderId = 1, mNextOfferId = 1;

    // Tokens: access token -> expiry (ms) for the app, access token -> session for drivers,
    // refresh token -> driver, mobile number -> last code sent.
    private final Map<String, Long> mAppTokens = new HashMap<>();
    private final Map<String, Session> mSessions = new HashMap<>();
    private final Map<String, Driver> mRefreshTokens = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();

    // Kept for tests: chat pushes per tag, bug reports.
    final Map<String, List<JsonObject>> mChatNotifications = new LinkedHashMap<>();
    final List<String> mBugReports = new ArrayList<>();

    private final SecureRandom mRandom = new SecureRandom();

    BackendState(String seedJson, String baseUrl, String appUserName, String appPassword) {
        Seed seed = new Gson().fromJson(seedJson, Seed.class);
        mConfig = seed.config;
        for (JsonObject profile : seed.drivers)
            mDrivers.add(new Driver(profile));
        mStores = seed.stores;
        mCustomers = seed.customers;
        mProducts = seed.products;
        mTechSupport = seed.techSupport;
        mDriverRatings = seed.driverRatings;
        mCustomerRatings = seed.customerRatings;
        for (Order order : seed.orders) {
            mOrders.put(order.id, order);
            mNextOrderId = Math.max(mNextOrderId, order.id + 1);
        }
        mBaseUrl = baseUrl;
        mAppUserName = appUserName;
        mAppPassword = appPassword;
    }

    // ---------------------------------------------------------------- seed and state classes

    static class Seed {
        Config config;
        List<JsonObject> drivers, techSupport;
        List<Store> stores;
        List<Customer> customers;
        List<Product> products;
        List<Order> orders;
        List<Rating> driverRatings, customerRatings;
    }

    static class Config {
        int appTokenSeconds, loginTokenSeconds, timeToUpdateLocation, distanceToUpdateLocation;
        double minDeliveryPrice, maxDeliveryPrice, platformFeePercent;
    }

    /** A driver: the seed profile (DriverInfoModel names) plus what changes while running. */
    static class Driver {
        final JsonObject profile;
        final int id;
        final String userName, mobile;
        boolean available;
        Double lat, lng;
        String locationTime;
        final List<double[]> locations = new ArrayList<>();

        Driver(JsonObject profile) {
            this.profile = profile;
            id = profile.get("DriverID").getAsInt();
            userName = profile.get("UserName").getAsString();
            mobile = profile.get("Phone").getAsString();
        }
    }

    static class Store {
        int id;
        String name, logo;
        boolean subscribedInWallet;
        List<JsonObject> branches;
    }

    static class Customer {
        int id;
        String userName, fullName, mobile;
        List<JsonObject> addresses;
    }

    static class Product {
        int id, storeId, classificationId;
        String name, classification, photo;
        double price;
    }

    static class Order {
        int id, customerId, addressId, storeId, branchId, driverId, statusId, paymentMethodId;
        List<Item> items;
        double deliveryCost, discount, tax, billAmount;
        boolean billFilled;
        String addedDate, comments, notesToDriver;
    }

    static class Item {
        int productId, quantity;
    }

    static class Rating {
        int driverId, customerId, orderId, value;
        String comments, date;
    }

    static class Offer {
        int id, orderId, driverId;
        double price;
    }

    private static class Session {
        final Driver driver;
        final long expiry;

        Session(Driver driver, long expiry) {
            this.driver = driver;
            this.expiry = expiry;
        }
    }

    /** An answer other than 200: the server writes status and body as they are. */
    static class Refusal extends RuntimeException {
        final int status;
        final JsonObject body;

        Refusal(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        static Refusal message(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("Message", message);
            return new Refusal(status, body);
        }

        static Refusal oauth(String error, String description) {
            JsonObject body = new JsonObject();
            body.addProperty("error", error);
            body.addProperty("error_description", description);
            return new Refusal(400, body);
        }
    }

    // ---------------------------------------------------------------- tokens and login

    /** ED/Token, Gateway/Token and ED/api/Driver/LoginUserByMobile (form fields). */
    JsonObject token(Map<String, String> form) {
        String grantType = form.getOrDefault("grant_type", "");
        if (!mAppUserName.equals(form.get("app_username")) || !mAppPassword.equals(form.get("app_password")))
            throw Refusal.oauth("invalid_client", "The app user name or password is incorrect.");
        switch (grantType) {
            case "client_credentials": {
                String token = newToken();
                mAppTokens.put(token, System.currentTimeMillis() + mConfig.appTokenSeconds * 1000L);
                JsonObject answer = new JsonObject();
                answer.addProperty("access_token", token);
                answer.addProperty("token_type", "bearer");
                answer.addProperty("expires_in", mConfig.appTokenSeconds);
                return answer;
            }
            case "password": {
                Driver driver = driverByMobile(form.get("mobile_number"));
                String code = driver == null ? null : mCodes.get(driver.mobile);
                if (code == null || !code.equals(form.get("ver_code")))
                    throw Refusal.oauth("invalid_grant", "The mobile number or verification code is incorrect.");
                mCodes.remove(driver.mobile);
                return loginToken(driver, newToken());
            }
            case "refresh_token": {
                // The refresh token stays valid (until revoked), so parallel refreshes all succeed.
                String refresh = form.getOrDefault("refresh_token", "");
                Driver driver = mRefreshTokens.get(refresh);
                if (driver == null)
                    throw Refusal.oauth("invalid_grant", "The refresh token is invalid or was revoked.");
                return loginToken(driver, refresh);
            }
            default:
                throw Refusal.oauth("unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
    }

    private JsonObject loginToken(Driver driver, String refresh) {
        long issued = System.currentTimeMillis() / 1000L * 1000L;
        long expires = issued + mConfig.loginTokenSeconds * 1000L;
        String access = newToken();
        mSessions.put(access, new Session(driver, expires));
        mRefreshTokens.put(refresh, driver);
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", mConfig.loginTokenSeconds);
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("userName", driver.userName);
        answer.addProperty(".issued", format.format(new Date(issued)));
        answer.addProperty(".expires", format.format(new Date(expires)));
        return answer;
    }

    /** True when the token is a live app token. */
    boolean isAppToken(String token) {
        Long expiry = token == null ? null : mAppTokens.get(token);
        if (expiry != null && expiry <= System.currentTimeMillis())
            mAppTokens.remove(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /** The driver of a live login token, or null. */
    Driver driverOfToken(String token) {
        Session session = token == null ? null : mSessions.get(token);
        if (session == null)
            return null;
        if (session.expiry <= System.currentTimeMillis()) {
            mSessions.remove(token);
            return null;
        }
        return session.driver;
    }

    /** ED/api/DriverAccount/RequestLogin?MobileNumber=966xxxxxxxxx (needs the app token). */
    JsonObject requestLogin(String mobileNumber) {
        Driver driver = driverByMobile(mobileNumber);
        JsonObject answer = new JsonObject();
        if (driver == null) {
            answer.addProperty("IsSuccess", false);
            answer.addProperty("Message", "This mobile number is not registered as a driver.");
            answer.addProperty("MessageCode", 1);
            answer.add("ReturnedValue", JsonNull.INSTANCE);
            return answer;
        }
        // The code is not sent by SMS, unlike what the answer says: it is printed to standard
        // output and kept in mCodes, where tests read it through lastCodeFor.
        String code = String.format(Locale.US, "%04d", mRandom.nextInt(10000));
        mCodes.put(driver.mobile, code);
        System.out.println("SMS to " + driver.mobile + ": " + code);
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "The verification code was sent to " + driver.mobile + ".");
        answer.addProperty("MessageCode", 0);
        answer.add("ReturnedValue", JsonNull.INSTANCE);
        return answer;
    }

    String lastCodeFor(String mobile) {
        Driver driver = driverByMobile(mobile);
        return driver == null ? null : mCodes.get(driver.mobile);
    }

    /** Every app and login access token stops working; refresh tokens still give new ones. */
    void expireTokens() {
        mAppTokens.clear();
        mSessions.clear();
    }

    /** Login access and refresh tokens stop working: the drivers must log in again. */
    void revokeLoginTokens() {
        mSessions.clear();
        mRefreshTokens.clear();
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        mRandom.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---------------------------------------------------------------- driver

    /** GetDriverAvailablity: online flag, the open offer (DriverOffers), the held order (OrderInfo). */
    JsonObject availability(Driver driver, boolean arabic) {
        Order current = currentOrder(driver);
        Offer offer = current == null ? openOfferOf(driver) : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("DriverAvailablity", driver.available);
        answer.add("DriverOffers", offer == null ? JsonNull.INSTANCE : offerJson(offer, arabic));
        answer.add("OrderInfo", current == null ? JsonNull.INSTANCE : orderJson(current, arabic, false));
        answer.addProperty("TimeToUpdateLocation", mConfig.timeToUpdateLocation);
        answer.addProperty("DistanceToUpdateLocation", mConfig.distanceToUpdateLocation);
        return answer;
    }

    /** UpdateDriverAvailability?IsAvailable=&lat=&lng= */
    JsonObject updateAvailability(Driver driver, String isAvailable, Double lat, Double lng) {
        if (!"true".equalsIgnoreCase(isAvailable) && !"false".equalsIgnoreCase(isAvailable))
            return reply(false, "IsAvailable must be true or false.", null);
        boolean available = Boolean.parseBoolean(isAvailable.toLowerCase(Locale.US));
        if (available && (lat == null || lng == null))
            return reply(false, "Your location is needed to go online.", null);
        if (lat != null && lng != null)
            recordLocation(driver, lat, lng);
        driver.available = available;
        return reply(true, available ? "You are online." : "You are offline.", null);
    }

    /** UpdateMylocation?lat=&lng= */
    JsonObject updateLocation(Driver driver, Double lat, Double lng) {
        if (lat == null || lng == null)
            return reply(false, "lat and lng are needed.", null);
        recordLocation(driver, lat, lng);
        return reply(true, "Location updated.", null);
    }

    private void recordLocation(Driver driver, double lat, double lng) {
        driver.lat = lat;
        driver.lng = lng;
        driver.locationTime = now();
        driver.locations.add(new double[]{lat, lng});
    }

    JsonObject driverInfo(Driver driver) {
        JsonObject info = driver.profile.deepCopy();
        double[] rating = average(mDriverRatings, r -> r.driverId == driver.id);
        double earned = 0, fees = 0;
        for (Order order : mOrders.values())
            if (order.driverId == driver.id && order.statusId == DELIVERED) {
                earned += order.deliveryCost;
                fees += order.deliveryCost - commission(order);
            }
        Order current = currentOrder(driver);
        info.addProperty("PhotoPath", url(info.get("PhotoPath").getAsString()));
        info.addProperty("IsAvailable", driver.available);
        info.addProperty("IsDeliverOrder", current != null);
        info.addProperty("DriverDeliveryStatusID", current == null ? 0 : current.statusId);
        info.addProperty("DriverDeliveryStatusTitle", current == null ? null : STATUS_NAMES[current.statusId][0]);
        info.addProperty("RateValue", rating[0]);
        info.addProperty("RateValueStr", String.format(Locale.US, "%.1f", rating[0]));
        info.addProperty("RateCount", (int) rating[1]);
        info.addProperty("DriverTotalAmount", money(earned));
        info.addProperty("AmountForDriver", money(earned - fees));
        info.addProperty("AmountForSystem", money(fees));
        info.addProperty("IsActiveLocation", driver.lat != null);
        info.addProperty("LocationPoint", driver.lat == null ? null : driver.lat + "," + driver.lng);
        info.addProperty("LocationDateTime", driver.locationTime);
        return info;
    }

    /** GetDriverBalance: the driver's commission over every delivered order. */
    JsonObject balance(Driver driver) {
        double balance = 0;
        for (Order order : mOrders.values())
            if (order.driverId == driver.id && order.statusId == DELIVERED)
                balance += commission(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("DriverBalance", money(balance));
        return answer;
    }

    JsonArray driverRatings(Driver driver) {
        JsonArray list = new JsonArray();
        for (Rating rating : mDriverRatings) {
            if (rating.driverId != driver.id)
                continue;
            JsonObject item = new JsonObject();
            item.addProperty("Comments", rating.comments);
            item.addProperty("CustomerName", customer(rating.customerId).fullName);
            item.addProperty("DriverID", rating.driverId);
            item.addProperty("IsActive", true);
            item.addProperty("OrderID", rating.orderId);
            item.addProperty("RateDate", rating.date);
            item.addProperty("RateValue", rating.value);
            item.addProperty("RatedByCustomer", rating.customerId);
            list.add(item);
        }
        return list;
    }

    JsonArray techSupport() {
        JsonArray list = new JsonArray();
        for (JsonObject entry : mTechSupport)
            list.add(entry.deepCopy());
        return list;
    }

    /** GeneratePersonalQRData: the driver's code, user name and the time, Base64-encoded. */
    JsonObject personalQRData(Driver driver) {
        String data = driver.profile.get("DriverCode").getAsString() + "|" + driver.userName + "|"
                + System.currentTimeMillis() / 1000L;
        return reply(true, null, Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- offers

    JsonObject priceRange() {
        JsonObject range = new JsonObject();
        range.addProperty("LowerDeliveryPrice", mConfig.minDeliveryPrice);
        range.addProperty("MaximumDeliveryPrice", mConfig.maxDeliveryPrice);
        JsonObject answer = reply(true, null, null);
        answer.add("ReturnedValue", range);
        return answer;
    }

    /** AddNewDriverOffer?OrderID=&DeliveryPrice= */
    JsonObject addOffer(Driver driver, int orderId, double price) {
        Order order = mOrders.get(orderId);
        if (order == null || order.statusId != NEW)
            return reply(false, "Order #" + orderId + " is no longer open for offers.", null);
        if (currentOrder(driver) != null)
            return reply(false, "You already have a current order.", null);
        if (price < mConfig.minDeliveryPrice || price > mConfig.maxDeliveryPrice)
            return reply(false, "The delivery price must be between " + mConfig.minDeliveryPrice + " and "
                    + mConfig.maxDeliveryPrice + " SAR.", null);
        Offer offer = openOfferOf(driver);
        if (offer != null && offer.orderId != orderId)
            return reply(false, "Withdraw your offer for order #" + offer.orderId + " first.", null);
        if (offer == null) {
            offer = new Offer();
            offer.id = mNextOfferId++;
            offer.orderId = orderId;
            offer.driverId = driver.id;
            mOffers.add(offer);
        }
        offer.price = price;
        JsonObject answer = reply(true, "Your offer of " + price + " SAR for order #" + orderId
                + " was sent to the customer.", null);
        answer.addProperty("ReturnedValue", offer.id);
        return answer;
    }

    /** WithdrawOrderOffer?DriverOfferID= */
    JsonObject withdrawOffer(Driver driver, int offerId) {
        for (Iterator<Offer> it = mOffers.iterator(); it.hasNext(); ) {
            Offer offer = it.next();
            if (offer.id == offerId && offer.driverId == driver.id) {
                it.remove();
                return reply(true, "The offer was withdrawn.", String.valueOf(offerId));
            }
        }
        return reply(false, "You have no open offer #" + offerId + ".", null);
    }

    /** GetLowerDeliveryPrice: the lowest open offer on the order (OrderID, else the driver's open offer's order). */
    JsonObject lowerDeliveryPrice(Driver driver, Integer orderId) {
        if (orderId == null) {
            Offer own = openOfferOf(driver);
            orderId = own == null ? null : own.orderId;
        }
        Double lowest = null;
        for (Offer offer : mOffers)
            if (orderId != null && offer.orderId == orderId && (lowest == null || offer.price < lowest))
                lowest = offer.price;
        JsonObject answer = reply(lowest != null, lowest != null ? null : "There are no offers on this order.", null);
        answer.addProperty("ReturnedValue", lowest == null ? 0 : lowest);
        return answer;
    }

    // ---------------------------------------------------------------- order cycle

    /** ReceiveOrderFromStore?OrderID= : 2 -> 6. */
    JsonObject receiveFromStore(Driver driver, int orderId) {
        Order order = heldOrder(driver, orderId);
        if (order == null || order.statusId != ASSIGNED)
            return reply(false, "Order #" + orderId + " cannot be marked as received.", null);
        order.statusId = RECEIVED;
        return reply(true, "Order #" + orderId + " was received from the store.", null);
    }

    /** setTotalOrderAmount {OrderID, TotalAmount}: the bill (items value) is filled. */
    JsonObject setTotalAmount(Driver driver, int orderId, Double amount) {
        Order order = heldOrder(driver, orderId);
        if (order == null || paid(order))
            return reply(false, "The bill of order #" + orderId + " cannot be changed.", null);
        if (amount == null || amount.isNaN() || amount.isInfinite() || amount < 0)
            return reply(false, "The bill amount is not valid.", null);
        order.billAmount = money(amount);
        order.billFilled = true;
        return reply(true, "The total amount was updated to " + money(total(order)) + " SAR.",
                String.valueOf(money(total(order))));
    }

    /** CloseOrder?OrderID= : 6 -> 4, the order becomes an old order and earns the commission. */
    JsonObject closeOrder(Driver driver, int orderId) {
        Order order = heldOrder(driver, orderId);
        if (order == null || order.statusId != RECEIVED)
            return reply(false, "Order #" + orderId + " has not been received from the store.", null);
        if (!order.billFilled && !paid(order))
            return reply(false, "Add the bill of order #" + orderId + " first.", null);
        order.statusId = DELIVERED;
        return reply(true, "Order #" + orderId + " was delivered.", String.valueOf(commission(order)));
    }

    /** CancelOrderByDriver?OrderID= : the driver gives a held order back; it is open for offers again. */
    JsonObject cancelByDriver(Driver driver, int orderId) {
        Order order = heldOrder(driver, orderId);
        if (order == null || order.statusId != ASSIGNED)
            return reply(false, "Order #" + orderId + " cannot be cancelled now.", null);
        order.statusId = NEW;
        order.driverId = 0;
        order.deliveryCost = 0;
        return reply(true, "You cancelled order #" + orderId + ".", null);
    }

    /** RatingCustomer {CustomerID, RateValue, OrderID, Comments}. */
    JsonObject rateCustomer(Driver driver, int customerId, int value, int orderId, String comments) {
        Order order = mOrders.get(orderId);
        if (order == null || order.driverId != driver.id || order.customerId != customerId)
            return reply(false, "You did not deliver order #" + orderId + " to this customer.", null);
        if (value < 1 || value > 5)
            return reply(false, "The rating must be between 1 and 5.", null);
        mCustomerRatings.removeIf(r -> r.orderId == orderId && r.driverId == driver.id);
        Rating rating = new Rating();
        rating.driverId = driver.id;
        rating.customerId = customerId;
        rating.orderId = orderId;
        rating.value = value;
        rating.comments = comments;
        rating.date = now();
        mCustomerRatings.add(rating);
        return reply(true, "Thank you for rating the customer.", null);
    }

    /** GetOrderDetails?OrderID=&Culture= : an order the driver holds or held, or one open for offers. */
    JsonObject orderDetails(Driver driver, int orderId, boolean arabic) {
        Order order = mOrders.get(orderId);
        if (order == null || (order.driverId != driver.id && order.statusId != NEW))
            throw Refusal.message(400, "Order #" + orderId + " was not found.");
        return orderJson(order, arabic, true);
    }

    JsonArray oldOrders(Driver driver, boolean arabic) {
        List<Order> delivered = new ArrayList<>();
        for (Order order : mOrders.values())
            if (order.driverId == driver.id && order.statusId == DELIVERED)
                delivered.add(order);
        delivered.sort((a, b) -> b.addedDate.compareTo(a.addedDate));
        JsonArray list = new JsonArray();
        for (Order order : delivered)
            list.add(orderJson(order, arabic, false));
        return list;
    }

    // ---------------------------------------------------------------- customer side (runs and tests)

    /**
     * A customer places an order at a store (branch nearest to the customer's main address).
     * items: "productId:quantity,..." (null: the store's first product, once); paymentMethodId
     * 1 cash, 2 card (paid). Returns the DeliveryOfferModel that the new-order push carries.
     */
    JsonObject placeOrder(String customerKey, int storeId, String items, int paymentMethodId) {
        Customer customer = findCustomer(customerKey);
        Store store = store(storeId);
        if (customer == null || store == null)
            throw new IllegalArgumentException("Unknown customer or store: " + customerKey + ", " + storeId);
        if (paymentMethodId != 1 && paymentMethodId != 2)
            throw new IllegalArgumentException("payment must be 1 (cash) or 2 (card)");
        Order order = new Order();
        order.id = mNextOrderId++;
        order.customerId = customer.id;
        JsonObject address = customer.addresses.get(0);
        for (JsonObject candidate : customer.addresses)
            if (candidate.get("IsMain").getAsBoolean())
                address = candidate;
        order.addressId = address.get("CustomerAddressID").getAsInt();
        order.storeId = storeId;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject branch : store.branches) {
            double distance = Directions.haversine(lat(branch), lng(branch), lat(address), lng(address));
            if (distance < bestDistance) {
                bestDistance = distance;
                order.branchId = branch.get("ID").getAsInt();
            }
        }
        order.items = new ArrayList<>();
        for (String part : (items == null || items.isEmpty() ? firstProduct(storeId) + ":1" : items).split(",")) {
            Item item = new Item();
            String[] pair = part.trim().split(":");
            item.productId = Integer.parseInt(pair[0].trim());
            item.quantity = pair.length > 1 ? Integer.parseInt(pair[1].trim()) : 1;
            Product product = product(item.productId);
            if (product == null || product.storeId != storeId || item.quantity < 1)
                throw new IllegalArgumentException("Product " + item.productId + " is not sold by store " + storeId);
            order.items.add(item);
        }
        order.statusId = NEW;
        order.paymentMethodId = paymentMethodId;
        // A card order is paid online for its items, so its bill is settled from the start.
        order.billFilled = paid(order);
        order.billAmount = itemsValue(order);
        order.addedDate = now();
        order.comments = "";
        order.notesToDriver = "";
        mOrders.put(order.id, order);
        return deliveryOfferJson(order);
    }

    /** The customer accepts a driver's open offer: the order becomes that driver's current order. */
    JsonObject acceptOffer(int orderId, String driverKey) {
        Order order = mOrders.get(orderId);
        Driver driver = findDriver(driverKey);
        if (order == null || driver == null)
            throw new IllegalArgumentException("Unknown order or driver: " + orderId + ", " + driverKey);
        Offer offer = openOfferOf(driver);
        if (order.statusId != NEW || offer == null || offer.orderId != orderId)
            throw new IllegalStateException("Driver " + driver.userName + " has no open offer on order #" + orderId);
        order.driverId = driver.id;
        order.deliveryCost = offer.price;
        order.statusId = ASSIGNED;
        mOffers.removeIf(o -> o.orderId == orderId);
        JsonObject answer = reply(true, customer(order.customerId).fullName + " accepted your offer of "
                + offer.price + " SAR for order #" + orderId + ".", null);
        answer.addProperty("ReturnedValue", orderId);
        return answer;
    }

    // ---------------------------------------------------------------- JSON of orders and offers

    /** OrderInfoModel, or OrderDetailModel when detail is true. */
    private JsonObject orderJson(Order order, boolean arabic, boolean detail) {
        Customer customer = customer(order.customerId);
        Store store = store(order.storeId);
        JsonObject branch = branchJson(store, order);
        JsonObject address = addressJson(customer, order.addressId);
        Driver driver = driverById(order.driverId);
        double[] customerRating = average(mCustomerRatings, r -> r.customerId == customer.id);
        double items = itemsValue(order);
        int language = arabic ? 1 : 0;
        JsonObject o = new JsonObject();
        o.addProperty("OrderID", order.id);
        o.addProperty("OrderStatusID", order.statusId);
        o.addProperty("OrderStatusName", STATUS_NAMES[order.statusId][language]);
        o.addProperty("AddedDate", order.addedDate);
        o.addProperty("AddedBy", customer.userName);
        o.addProperty("CustomerID", customer.id);
        o.addProperty("CustomerName", customer.fullName);
        o.addProperty("CustomerNumber", customer.mobile);
        o.addProperty("CustomerRateValue", customerRating[0]);
        o.addProperty("CustomerRateCount", (int) customerRating[1]);
        o.addProperty("CustomerAddressID", order.addressId);
        o.addProperty("CustomerAddressLatitude", lat(address));
        o.addProperty("CustomerAddressLongitude", lng(address));
        o.add("Customer_Address", address);
        o.addProperty("StoreID", store.id);
        o.addProperty("StoreName", store.name);
        o.addProperty("StoreLogo", url(store.logo));
        o.addProperty("StoreBranchID", order.branchId);
        o.addProperty("BranchName", branch.get("BranchName").getAsString());
        o.addProperty("StoreBranchMapLatitude", lat(branch));
        o.addProperty("StoreBranchMapLongitude", lng(branch));
        o.add("StoreBranch", branch);
        o.addProperty("IsStoreSubscribedinWallet", store.subscribedInWallet);
        o.addProperty("DriverID", order.driverId == 0 ? null : order.driverId);
        o.addProperty("DriverName", driver == null ? null : driver.profile.get("FullName").getAsString());
        o.addProperty("PaymentMethodID", order.paymentMethodId);
        o.addProperty("PaymentMethodName", PAYMENT_NAMES[order.paymentMethodId][language]);
        o.addProperty("IsPaid", paid(order));
        o.addProperty("IsBillFilled", order.billFilled);
        o.addProperty("IsAllowToFillBill", !paid(order) && (order.statusId == ASSIGNED || order.statusId == RECEIVED));
        o.addProperty("Price", items);
        o.addProperty("ActualPrice", actualPrice(order));
        o.addProperty("SystemPrice", money(items + order.tax));
        o.addProperty("Tax", order.tax);
        o.addProperty("DeleveryCost", order.deliveryCost);
        o.addProperty("Discount", order.discount);
        o.addProperty("TotalPrice", total(order));
        o.addProperty("RemainigAmount", paid(order) ? 0 : total(order));
        o.addProperty("DeleveryTime", (String) null);
        o.addProperty("Comments", order.comments);
        o.addProperty("NotesToDriver", order.notesToDriver);
        o.addProperty("ServiceClassificationId", product(order.items.get(0).productId).classificationId);
        o.addProperty("ServiceClassificationName", product(order.items.get(0).productId).classification);
        o.add("OrderItems", itemsJson(order));
        o.addProperty("OrderItemsCount", order.items.size());
        o.add("message", JsonNull.INSTANCE);
        if (!detail)
            return o;
        o.addProperty("driverUserName", driver == null ? null : driver.userName);
        o.addProperty("driverMobileNo", driver == null ? null : driver.mobile);
        o.addProperty("DriverPhoto", driver == null ? null : url(driver.profile.get("PhotoPath").getAsString()));
        o.addProperty("CustomerUserName", customer.userName);
        o.addProperty("CustomerMobile", customer.mobile);
        o.addProperty("TotalPriceWithoutDelivery", (int) Math.round(actualPrice(order) + order.tax));
        o.addProperty("TotalAmountByDriver", order.billFilled ? order.billAmount : null);
        o.addProperty("ActualPriceDisplay", actualPrice(order));
        o.addProperty("TotalPriceDisplay", total(order));
        o.addProperty("TaxDisplay", order.tax);
        o.addProperty("ProductItemQuantity", quantity(order));
        o.addProperty("OffersSentCount", (int) mOffers.stream().filter(f -> f.orderId == order.id).count());
        o.addProperty("Rate", ratingOf(mDriverRatings, order.id));
        o.addProperty("CouponAmount", 0);
        o.addProperty("OrderTypeID", 1);
        o.addProperty("IsReturned", false);
        o.addProperty("IsStockDecreased", order.statusId != NEW);
        o.addProperty("Currency", "SAR");
        return o;
    }

    /** DeliveryOfferModel: what the new-order push carries to the drivers. */
    private JsonObject deliveryOfferJson(Order order) {
        JsonObject info = orderJson(order, false, false);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"OrderID", "OrderStatusID", "OrderStatusName", "AddedDate", "AddedBy",
                "CustomerID", "CustomerName", "CustomerNumber", "CustomerRateValue", "CustomerRateCount",
                "CustomerAddressID", "CustomerAddressLatitude", "CustomerAddressLongitude", "Customer_Address",
                "StoreID", "StoreName", "StoreLogo", "StoreBranchID", "BranchName", "StoreBranchMapLatitude",
                "StoreBranchMapLongitude", "StoreBranch", "DriverID", "DriverName", "PaymentMethodID",
                "PaymentMethodName", "Price", "Tax", "Discount", "DeleveryCost", "TotalPrice", "DeleveryTime",
                "Comments", "ServiceClassificationId", "ServiceClassificationName", "OrderItems",
                "OrderItemsCount", "message"})
            o.add(key, info.get(key));
        o.add("DeleveryCost", JsonNull.INSTANCE);
        o.add("DriverImagePath", JsonNull.INSTANCE);
        return o;
    }

    /** DriverOfferModel of an open offer. */
    private JsonObject offerJson(Offer offer, boolean arabic) {
        Driver driver = driverById(offer.driverId);
        Order order = mOrders.get(offer.orderId);
        JsonObject o = new JsonObject();
        o.addProperty("DriverOfferID", offer.id);
        o.addProperty("OrderID", offer.orderId);
        o.addProperty("DriverID", driver.id);
        o.addProperty("DriverName", driver.profile.get("FullName").getAsString());
        o.addProperty("DriverUserName", driver.userName);
        o.addProperty("DriverImagePath", url(driver.profile.get("PhotoPath").getAsString()));
        o.addProperty("CustomerID", order.customerId);
        o.addProperty("Delevery_Price", offer.price);
        o.addProperty("DiscountAmount", order.discount);
        o.addProperty("DiscountedDelevery_Price", money(offer.price - order.discount));
        o.addProperty("Status", 1);
        o.addProperty("statusTitle", OFFER_STATUS[arabic ? 1 : 0]);
        return o;
    }

    private JsonArray itemsJson(Order order) {
        JsonArray list = new JsonArray();
        int line = 1;
        for (Item item : order.items) {
            Product product = product(item.productId);
            JsonObject o = new JsonObject();
            o.addProperty("OrderItemID", order.id * 100 + line++);
            o.addProperty("OrderID", order.id);
            o.addProperty("ServiceID", product.id);
            o.addProperty("ServiceName", product.name);
            o.addProperty("ServicePhoto", url(product.photo));
            o.addProperty("ServiceClassificationId", product.classificationId);
            o.addProperty("ServiceClassificationName", product.classification);
            o.addProperty("Quantity", item.quantity);
            o.addProperty("OrignalUnitPrice", product.price);
            o.addProperty("SellingUnitPrice", product.price);
            o.addProperty("SellingUnitPriceDisplay", product.price);
            o.addProperty("ProductPriceDisplay", product.price);
            o.addProperty("Sell_Total_Price", product.price * item.quantity);
            o.addProperty("Discount", 0.0);
            o.addProperty("DiscountDisplay", 0.0);
            o.addProperty("Tax", 0.0);
            o.addProperty("TaxDisplay", 0.0);
            o.addProperty("IsCanceled", false);
            o.addProperty("IsCashe", order.paymentMethodId == 1);
            o.addProperty("Rate", 0);
            o.addProperty("CustomerRating", 0);
            o.addProperty("AddedBy", customer(order.customerId).userName);
            o.addProperty("AddedDate", order.addedDate);
            o.addProperty("Currency", "SAR");
            list.add(o);
        }
        return list;
    }

    private JsonObject branchJson(Store store, Order order) {
        JsonObject address = addressJson(customer(order.customerId), order.addressId);
        for (JsonObject branch : store.branches)
            if (branch.get("ID").getAsInt() == order.branchId) {
                JsonObject o = branch.deepCopy();
                o.addProperty("ShopID", store.id);
                o.addProperty("ShopName", store.name);
                o.addProperty("StoreLogo", url(store.logo));
                o.addProperty("Distance", (int) Math.round(Directions.haversine(lat(branch), lng(branch),
                        lat(address), lng(address))));
                return o;
            }
        throw new IllegalStateException("Order #" + order.id + " names no branch of store " + store.id);
    }

    private JsonObject addressJson(Customer customer, int addressId) {
        for (JsonObject address : customer.addresses)
            if (address.get("CustomerAddressID").getAsInt() == addressId) {
                JsonObject o = address.deepCopy();
                o.addProperty("CustomerID", customer.id);
                return o;
            }
        throw new IllegalStateException("Customer " + customer.id + " has no address " + addressId);
    }

    // ---------------------------------------------------------------- sums

    private double itemsValue(Order order) {
        double sum = 0;
        for (Item item : order.items)
            sum += product(item.productId).price * item.quantity;
        return money(sum);
    }

    private int quantity(Order order) {
        int sum = 0;
        for (Item item : order.items)
            sum += item.quantity;
        return sum;
    }

    /** The bill the driver filled in, else the value of the items. */
    private double actualPrice(Order order) {
        return order.billFilled ? order.billAmount : itemsValue(order);
    }

    private double total(Order order) {
        return money(actualPrice(order) + order.tax + order.deliveryCost - order.discount);
    }

    /** What the driver earns: the delivery price less the platform's fee. */
    private double commission(Order order) {
        return money(order.deliveryCost * (100 - mConfig.platformFeePercent) / 100);
    }

    private static boolean paid(Order order) {
        return order.paymentMethodId == 2;
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** {average value, count} of the matching ratings. */
    private static double[] average(List<Rating> ratings, Predicate<Rating> filter) {
        double sum = 0, count = 0;
        for (Rating rating : ratings)
            if (filter.test(rating)) {
                sum += rating.value;
                count++;
            }
        return new double[]{count == 0 ? 0 : Math.round(sum / count * 100) / 100.0, count};
    }

    private static int ratingOf(List<Rating> ratings, int orderId) {
        for (Rating rating : ratings)
            if (rating.orderId == orderId)
                return rating.value;
        return 0;
    }

    // ---------------------------------------------------------------- look-ups

    /** The order the driver holds (2 or 6), or null. */
    Order currentOrder(Driver driver) {
        for (Order order : mOrders.values())
            if (order.driverId == driver.id && (order.statusId == ASSIGNED || order.statusId == RECEIVED))
                return order;
        return null;
    }

    private Order heldOrder(Driver driver, int orderId) {
        Order order = currentOrder(driver);
        return order != null && order.id == orderId ? order : null;
    }

    private Offer openOfferOf(Driver driver) {
        for (Offer offer : mOffers)
            if (offer.driverId == driver.id)
                return offer;
        return null;
    }

    /** Matches the full number (966 + 9 digits) or the 9 digits, ignoring "+", spaces and a leading 0 or 00. */
    Driver driverByMobile(String mobile) {
        if (mobile == null)
            return null;
        String digits = mobile.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        for (Driver driver : mDrivers)
            if (!digits.isEmpty() && (driver.mobile.equals(digits) || driver.mobile.equals("966" + digits)))
                return driver;
        return null;
    }

    /** By user name, DriverID or mobile number. */
    Driver findDriver(String key) {
        for (Driver driver : mDrivers)
            if (driver.userName.equals(key) || String.valueOf(driver.id).equals(key))
                return driver;
        return driverByMobile(key);
    }

    private Driver driverById(int id) {
        for (Driver driver : mDrivers)
            if (driver.id == id)
                return driver;
        return null;
    }

    private Customer findCustomer(String key) {
        for (Customer customer : mCustomers)
            if (customer.userName.equals(key) || String.valueOf(customer.id).equals(key))
                return customer;
        return null;
    }

    private Customer customer(int id) {
        return findCustomer(String.valueOf(id));
    }

    private Store store(int id) {
        for (Store store : mStores)
            if (store.id == id)
                return store;
        return null;
    }

    private Product product(int id) {
        for (Product product : mProducts)
            if (product.id == id)
                return product;
        return null;
    }

    private int firstProduct(int storeId) {
        for (Product product : mProducts)
            if (product.storeId == storeId)
                return product.id;
        throw new IllegalArgumentException("Store " + storeId + " sells nothing");
    }

    private static double lat(JsonObject o) {
        return (o.has("Latitude") ? o.get("Latitude") : o.get("MapPorintLAt")).getAsDouble();
    }

    private static double lng(JsonObject o) {
        return (o.has("Longitude") ? o.get("Longitude") : o.get("MapPorintLong")).getAsDouble();
    }

    /** Image paths in the seed are relative to base_url (served by BackendServer). */
    private String url(String path) {
        return path == null ? null : mBaseUrl + path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** The IsSuccess / Message / MsgCode / ReturnedValue envelope of the POST answers. */
    static JsonObject reply(boolean success, String message, String returnedValue) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", success);
        answer.addProperty("Message", message);
        answer.addProperty("MsgCode", success ? 0 : 1);
        answer.addProperty("ReturnedValue", returnedValue);
        return answer;
    }
}
