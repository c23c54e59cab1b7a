/*
 * Declares the string keys under which the app keeps its state in SharedPreferences, grouped by
 * area: profile, auth, location, check-in, current pack and order, courier, hybrid and single-item
 * scan. JvmName makes Java see them as static fields of PreferencesManagerKt instead of the
 * default PreferencesManagerKtKt. Being const, each value is inlined into its callers. Changing a
 * key's string leaves data saved under the old string unread.
 */
@file:JvmName("PreferencesManagerKt")

package com.talvomex.worker.utils

/**
 * Each key must be read with the type it was written with, or SharedPreferences throws
 * ClassCastException. PreferencesManager.get has no Boolean branch, so keys written with
 * saveBoolean must be read with getBoolean.
 */
const val SAMPLING_LIST = "sampling_list"
const val CORP_METRO_CARD_KEY = "corp_metro_card_key"
const val HAS_CORP_METRO_CARD = "has_corp_metro_card"
const val IS_AGENT_SHEME = "is_agent_sheme"
const val LOYALTY_CARD_VALUE = "loyalty_card_value"
const val DELIVERY_INFO = "delivery_info"
const val DENY_PRODUCT_PHOTO_CONFIRMATION_PREF = "deny_product_photo_confirmation_pref"
const val CURRENT_SHOP_ID = "current_shop_id"

const val WORKER_PROFILE = ""
/**
 * Any of these keys written to customPrefs are wiped by clearAll together with every other key in
 * that file.
 */
const val PROFILE_FIRST_NAME_PREF = "profile_first_name_pref"
const val PROFILE_LAST_NAME_PREF = "profile_last_name_pref"
const val PROFILE_EMAIL_PREF = "profile_email_pref"
const val PROFILE_PHONE_PREF = "profile_phone_pref"
const val PROFILE_USER_PIC_PREF = "profile_user_pic_pref"
const val PROFILE_CREATED_PREF = "profile_created_pref"
const val PROFILE_ROLES_PREF = "profile_role_pref"
const val PROFILE_ID_PREF = "profile_id_pref"
const val PROFILE_CONTRACTS = "profile_contracts"
const val PROFILE_IS_CONTRACT_SIGNED_PREF = "is_worker_contract_signed"

const val REFRESH_TOKEN_PREF = "refresh_token_pref"
const val AUTH_TOKEN_PREF = "auth_token_pref"
const val AUTH_TOKEN_TYPE_PREF = "auth_token_type_pref"
const val AUTH_TOKEN_EXPIRES_IN_PREF = "auth_token_pref"

/**
 * saveFcmToken and getFcmToken use this key with fcmPrefs, a separate file, so the token outlives
 * clearAll.
 */
const val FCM_KEY_PREF = "shared_pref_fcm_key"
const val LOCATION_LATITUDE = "location_latitude"
const val LOCATION_LONGTITUDE = "location_longtitude"
const val LOCATION_LAST_SUCCESS_TIME = "location_success_time"

const val LOGIN_SAVING_STATE_PREF = "login_saving_state_pref"
const val PASSWORD_SAVING_STATE_PREF = "password_saving_state_pref"

const val CHECKIN_SHOP_STATE_PREF = "chekin_state"
const val CHECKINED_CLUSTER_ID_PREF = "chekined_cluster_id"
const val CHECKINED_SHOP_ID_PREF = "chekined_shop_id"

const val CHECKIN_CLUSTER_STATE_PREF = "chekin_cluster_state"
const val CHECKINED_CLUSTER_NAME = "chekined_cluster_name"
const val CHECKINED_SHOP_NAME = "chekined_shop_name"
const val CHECKINED_SHOP_ADDRESS = "chekined_shop_address"

/**
 * Each key holds one value, so saving data for another pack or order overwrites what is there
 * instead of adding to it.
 */
const val CURRENT_PACK_SHOP_GROUP_ID = "current_pack_shop_group_id"
const val CURRENT_PACK_ARRIVAL_TIME = "current_pack_arrival_time"
const val CURRENT_PACK_PRICE_PREF = "current_pack_price"
const val CURRENT_PACK_ORDER_NUMBER_PREF = "current_pack_order_number"
const val CURRENT_PACK_ORDER_STATUS_PREF = "current_pack_order_status"
const val CURRENT_ORDER_SEQUENCE_NUMBER = "current_order_sequence_number"
const val CURRENT_ORDER_TYPE_PREF = "current_order_type"

const val CURRENT_ORDER_ID_PREF = "current_order_id"
const val CURRENT_ORDER_TOTAL_PRICE_PREF = "current_order_delivery_price_pref"
const val CURRENT_ORDER_DELIVERY_PRICE_PREF = "current_order_delivery_price_pref"
const val CURRENT_ORDER_DISCOUNT_PRICE_PREF = "current_order_delivery_price_pref"
const val CURRENT_PACK_NOT_AVAILABLE_ACTION_PREF = "current_pack_not_available_act_pref"

const val IS_ORDER_IN_PROGRESS_PREF = "is_order_in_progress_pref"

const val SCANED_ITEM_PREF = "scaned_item"

const val IS_METRO_CHEKIN = "is_metro_chekin"

const val REPLACEMENT_PRODUCT_ID = "replacement_product_id"

const val CURRENT_SELECTED_REASON = "current_selected_reason"

const val CHAIN_ID = "chain_id"

const val CURRENT_PHOTO = "current_photo"

const val COURIER_IS_ONLINE = "courier_is_online"
const val COURIER_PACKER_NAME = "courier_packer_name"
const val COURIER_PACKER_PHONE = "courier_packer_phone"
const val COURIER_PACKER_PHOTO_URL = "courier_packer_photo_url"

//HYBRID
const val HYBRID_GLOBAL_STATUS = "hybrid_global_status"
/**
 * Keys share one namespace within a preferences file, so each new key needs a string not used
 * elsewhere here; the hybrid_ prefix keeps this group apart.
 */
const val HYBRID_DELIVERY_INFO = "hybrid_delivery_info"
const val HYBRID_STATE = "hybrid_state"
const val HYBRID_SHOP_INFO = "hybrid_shop_info"
const val HYBRID_CONFIRM_CODE = "hybrid_confirm_code"
const val HYBRID_FLOOR = "hybrid_floor"
const val HYBRID_APARTMENT = "hybrid_apartment"
const val HYBRID_ENTRANCE = "hybrid_entrance"
const val HYBRID_DOOR_PHONE = "hybrid_door_phone"
const val HYBRID_CLIENT_COMMENT = "hybrid_client_comment"
const val HYBRID_CLIENT_NAME = "hybrid_client_name"
const val HYBRID_CLIENT_ORDER_COMMENT = "hybrid_client_order_comment"
const val HYBRID_CLIENT_PHONE = "hybrid_client_phone"
const val HYBRID_TOTAL_PRICE = "hybrid_total_price"
const val HYBRID_LAT_SHOP = "hybrid_lat_shop"
const val HYBRID_LONG_SHOP = "hybrid_long_shop"
const val HYBRID_LAT_CLIENT = "hybrid_lat_client"
const val HYBRID_LONG_CLIENT = "hybrid_long_client"
const val HYBRID_SHOP_ADDRESS = "hybrid_shop_address"
const val HYBRID_ETA = "hybrid_eta"

const val SHOP_GROUP_ID = "shop_group_id"

//Scan other shop order consts
const val SCANED_ONE_ITEM_ID = "scaned_one_item_id"
/**
 * Every scanned-item field has a single key, so each new scan replaces the last one's values.
 */
const val SCANED_ONE_ITEM_NAME = "scaned_one_item_name"
/**
 * This is a value rather than a key, for use as a default when reading the scanned-item keys.
 */
const val SCANED_ONE_ITEM_DEFAULT_VALUE = "DEFAULT"
const val SCANED_ONE_ITEM_RESULT = "scaned_one_item_result"
const val SCANED_ONE_ITEM_MANUAL_INPUT = "scaned_one_item_manual_input"
const val SCANED_ONE_ITEM_BARCODE = "scaned_one_item_barcode"
const val SCANED_ONE_ITEM_FACT_WEIGHT = "scaned_one_item_fact_weight"
/**
 * This is also a value and not a key: a weight written as text with three decimal places.
 */
const val SCANED_ONE_ITEM_DEFAULT_WEIGHT = "00.000"
