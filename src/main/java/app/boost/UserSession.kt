package app.boost

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.valmetro.mywifi.utils.ext.booleanFromPreferences
import com.valmetro.mywifi.utils.ext.longFromPreferences
import com.valmetro.mywifi.utils.ext.stringFromContext
import com.valmetro.mywifi.utils.ext.stringFromPreferences
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UserSession constructor(
  context: Context,
  sharedPreferences: SharedPreferences,
  private val gson: Gson,
) {
  /**
   * Subject that delivers the value of [userName]
   */
  public val userNameSubject: BehaviorSubject<String> = BehaviorSubject.create()

  /**
   * Subject that delivers the value of [userEmail]
   */
  public val userEmailSubject: BehaviorSubject<String> = BehaviorSubject.create()

  /**
   * Subject that delivers the value of [authToken] as a flag indicating if not null or empty
   */
  public val authTokenSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

  /**
   * Subject that delivers the value of [uuid] as a flag indicating if not null or empty
   */
  private val uuidSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

  /**
   * Subject that delivers the value of [activeUserBan] as a flag indicating if not null or empty
   */
  private val activeUserBanSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

  /**
   * Subject that delivers the value of [activeUserProvince]
   */
  public val activeUserProvinceSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

  var userName: String by stringFromContext(context, subject = userNameSubject, notify = true)
  var userEmail: String by stringFromContext(context, subject = userEmailSubject, notify = true)
  var activeUserBan: String by stringFromContext(context, subject = activeUserBanSubject)
  var activeUserProduct: String by stringFromContext(context)
  var activeUserProvince: String by sharedPreferences.stringFromPreferences(subject = activeUserProvinceSubject)
  var customerId: String by stringFromContext(context)
  var modemIpAddress: String by stringFromContext(context)
  var modemFirmware: String by sharedPreferences.stringFromPreferences()
  var hasMultipleHSIAProduct: Boolean by sharedPreferences.booleanFromPreferences()
  var authToken: String by stringFromContext(context, subject = authTokenSubject)
  var refreshToken: String by stringFromContext(context)
  var tokenExpiryDate: Long by sharedPreferences.longFromPreferences()
  var uuid: String by stringFromContext(context, subject = uuidSubject)
  var rememberCredentials: Boolean by sharedPreferences.booleanFromPreferences(default = true)
  var isUserLogged: Boolean by sharedPreferences.booleanFromPreferences()
  var loginUsername: String by stringFromContext(context)

  /**
   * Subjects are created empty or with an empty string, so this seeds them with the stored values;
   * these assignments skip the delegates' own notifications.
   */
  init {
    userNameSubject.onNext(userName)
	userEmailSubject.onNext(userEmail)
	// The token, uuid and ban subjects carry "true" or "false", never the raw value.
	authTokenSubject.onNext(authToken.toFlag())
	uuidSubject.onNext(uuid.toFlag())
	activeUserBanSubject.onNext(activeUserBan.toFlag())
	activeUserProvinceSubject.onNext(activeUserProvince)
  }

  /**
   * "false" for a null or empty value, "true" otherwise
   */
  private fun String?.toFlag(): String = if (isNullOrEmpty()) "false" else "true"

  /**
   * Flag indicating whether [authToken], [uuid] and [activeUserBan] are set and the user is logged in
   */
  public fun hasValidSession(): Boolean =
  	authTokenSubject.value!!.toBoolean() && isUserLogged && uuidSubject.value!!.toBoolean() && activeUserBanSubject.value!!.toBoolean()

  /**
   * Clears all data.
   *
   * If [rememberCredentials] is set to false, will also clear [isUserLogged] and [loginUsername]
   */
  public fun clear() {
	userName = ""
	userEmail = ""
	activeUserBan = ""
	activeUserProduct = ""
	activeUserProvince = ""
	customerId = ""
	modemIpAddress = ""
	modemFirmware = ""
	authToken = ""
	refreshToken = ""
	tokenExpiryDate = 0L
	// When credentials are remembered, the login flag and username stay, but hasValidSession()
	// still fails because the token and ban flags are empty.
	if (!rememberCredentials) {
	  isUserLogged = false
	  loginUsername = ""
	}
	// rememberCredentials and uuid are never reset here, so they outlive a clear.
	hasMultipleHSIAProduct = false
  }
}
