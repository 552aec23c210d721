/*
 * Fetches a customer's wireline summaries through the bffApi, narrows them to usable billing
 * accounts, writes identity and active-selection values into the user session, and publishes the
 * resulting profiles through a BehaviorSubject. saveCustomerSummaries drives the flow.
 * selectBillingAccounts filters customers, accounts and products. toUserProfiles and
 * toUserProfileProducts turn what is left into UserProfile objects, flagged by the session's
 * active BAN and product, and the result is emitted as UserProfileData. The getters read the
 * subject's current value, so they return empty strings or false until a save has emitted, and
 * again after clear().
 */
package com.valmetro.mywifi.service

import app.boost.UserSession
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.UserProfile
import com.valmetro.mywifi.model.UserProfileProduct
import com.valmetro.mywifi.model.bff.CustomerBillingAccount
import com.valmetro.mywifi.model.bff.CustomerProduct
import com.valmetro.mywifi.model.bff.CustomerWirelineSummaries
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BffApiProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

class CustomerSummariesService(
    bffApiProvider: BffApiProvider,
    authPreferencesService: UserSession,
    customTraceService: PerformanceTracer
) {

    /**
     * Holds the instance ids of every product on the first billing account that has products,
     * joined by joinInstanceIds. It keeps its previous value when selection stops early or takes
     * the no-products path, and only clear() resets it.
     */
    var joinedInstanceIds: String = ""
        private set

    private val bffApi: BffApiProvider = bffApiProvider
    private val authPreferences = authPreferencesService
    private val customTrace: PerformanceTracer = customTraceService

    /**
     * Starting with an empty UserProfileData means the getters always have a value to read before
     * any save; each save replaces the whole value.
     */
    private val profileSubject: BehaviorSubject<UserProfileData> = BehaviorSubject.createDefault(
        UserProfileData())

    /**
     * Returns false without touching the session's name, email, uuid or selection when
     * selectBillingAccounts finds nothing usable, though customerId may already have been written
     * by then. The list it returns is never empty, so the first() calls below always find an
     * account.
     */
    @Throws(NetworkException::class)
    suspend fun saveCustomerSummaries(customerId : String? = null): Boolean {

        // The trace covers only the network call.
        customTrace.startTrace("GetCustomerSummaries")
        val response = bffApi.getCustomerSummaries(customerId)
        customTrace.stopTrace("GetCustomerSummaries")

        // without usable billing accounts there is nothing to save
        val billingAccounts = selectBillingAccounts(response)
            ?: return false

        // A null or empty full name is stored as an empty string; any other name is stored
        // trimmed.
        authPreferences.userName = (
            if (response.profile?.fullName.isNullOrEmpty()) ""
            else response.profile?.fullName?.trim().toString()
        )
        authPreferences.userEmail = response.profile?.emailTxt?: ""
        authPreferences.uuid = response.profile?.uuid?: ""

        // The active BAN, product and province are filled only while empty, so a selection already
        // in the session survives later saves. The defaults come from the first account and its
        // first product.
        if (authPreferences.activeUserBan.isEmpty()) {
            authPreferences.activeUserBan = billingAccounts.first().ban.orEmpty()
        }

        // The product is empty when the first account has no products, including when the "HSIC"
        // filter left its list empty.
        if (authPreferences.activeUserProduct.isEmpty()) {
            authPreferences.activeUserProduct = (
                if (billingAccounts.first().products.isNullOrEmpty()) ""
                else billingAccounts.first().products?.first()?.instanceId?: ""
            )
        }

        // The province is lowercased with the device's default locale.
        if (authPreferences.activeUserProvince.isEmpty()) {
            authPreferences.activeUserProvince = (
                if (billingAccounts.first().products.isNullOrEmpty()) ""
                else billingAccounts.first().products?.first()?.serviceAddress?.province
                    ?.lowercase(Locale.getDefault())?: ""
            )
        }

        // customers has at least one entry here, because selection only returns a list after
        // finding a matching customer. Each number stays null when no entry carries its type code.
        val wirelessPhoneNumber = response.customers.first().contactInfo?.phoneNumberInfoList
            ?.firstOrNull { it.type == "CLPH" }?.phoneNumber

        val dayTimePhoneNumber = response.customers.first().contactInfo?.phoneNumberInfoList
            ?.firstOrNull { it.type == "DYPH" }?.phoneNumber

        // This runs after the active BAN and product are settled, because they decide which
        // profile and product get flagged as actual.
        val profile = billingAccounts.toUserProfiles(
            authPreferences.activeUserBan,
            authPreferences.activeUserProduct
        )

        getProfileSubject().onNext(
            UserProfileData(
                customerBillingAccountsSize = billingAccounts.size,
                userList = profile,
                dataAvailable = true,
                phoneNumber = wirelessPhoneNumber,
                dayTimePhoneNumber = dayTimePhoneNumber
            )
        )

        // This must follow the emission: isActualFalcon reads the subject's current value, so an
        // earlier call would see the previous profile.
        bffApi.setMockEnabled(isActualFalcon())
        // This counts the products left after the "HSIC" filter, not the raw response.
        authPreferences.hasMultipleHSIAProduct = hasMultipleProducts(profile)
        return true
    }

    /**
     * Keeps customers with status "AC" that are listed under the "ffhOwner" permission, then their
     * billing accounts with a non-empty ban and status "O". Accounts from every valid customer are
     * pooled. Returns null when nothing usable remains. As side effects it writes the first valid
     * customer's id to the session and may set joinedInstanceIds.
     */
    private fun selectBillingAccounts(
        customerWirelineSummaries: CustomerWirelineSummaries
    ): List<CustomerBillingAccount>? {

        if (customerWirelineSummaries.profile == null) return null

        // A missing "ffhOwner" permission, or one without business objects, ends selection.
        val ffhCustomersBusinessObjects = customerWirelineSummaries.permissions
            .find { it.type == "ffhOwner" }
            ?.businessObjects ?: return null

        val validCustomers = customerWirelineSummaries.customers
            .filter {
                it.status == "AC" && ffhCustomersBusinessObjects.any { businessObject ->
                    it.id == businessObject.customerId
                }
            }

        // Returns null when no customer is active ("AC") and listed under the
        // "ffhOwner" permission, so the caller returns false.
        authPreferences.customerId = (validCustomers.firstOrNull() ?: return null).id.orEmpty()

        val validOpenBillingAccounts = validCustomers.flatMap { it.billingAccounts }
            .filter { !it.ban.isNullOrEmpty() && it.status == "O" }

        val nullOrEmptyProducts = validOpenBillingAccounts.filter {
            it.products.isNullOrEmpty()
        }

        // No open billing account has products: usable only when there is exactly one
        if (nullOrEmptyProducts.size == validOpenBillingAccounts.size)
            // For example, two open accounts with no products give 2 == 2, and size 2 is not 1, so
            // the result is null. Zero accounts also match (0 == 0) and give null. A single
            // account with no products is returned as is, and joinedInstanceIds is not set.
            return if (nullOrEmptyProducts.size == 1) {
                validOpenBillingAccounts
            } else {
                null
            }

        // Otherwise keep the accounts with products, narrowed to their HSIC products

        val billingAccountsWithProducts = validOpenBillingAccounts
            .filter { !it.products.isNullOrEmpty() }

        // This is set before the type filter, so it can include ids of products that are not
        // "HSIC".
        joinedInstanceIds = joinInstanceIds(billingAccountsWithProducts)

        val filteredHsicProducts = billingAccountsWithProducts
            .map {
                if (!it.products.isNullOrEmpty()) {
                    // An account stays in the list even if none of its products is "HSIC"; it then
                    // carries an empty product list.
                    it.copy(products = it.products!!.filter { p -> p.productType == "HSIC" })
                } else it
            }

        if (filteredHsicProducts.isEmpty()) return null

        return filteredHsicProducts
    }

    /**
     * Maps each account to a UserProfile. actualProfile is true when the account's ban equals the
     * session's active BAN. postCode comes from the account's first product, or is empty if it has
     * none.
     */
    private fun List<CustomerBillingAccount>.toUserProfiles(
        activeBan: String,
        activeProduct: String
    ): List<UserProfile> {

        return this.map { billingAccount ->

            val name = billingAccount.name.fullName.toString()
            val firstName = billingAccount.name.firstName.toString()
            val lastName = billingAccount.name.lastName.toString()
            val ban = billingAccount.ban.orEmpty()
            val products = billingAccount.products.orEmpty()
            val isActualBan = billingAccount.ban == activeBan
            val userProducts = products.toUserProfileProducts(isActualBan, activeProduct)
            val startDate = billingAccount.billCycleInfo?.startDate.orEmpty()
            val endDate = billingAccount.billCycleInfo?.endDate.orEmpty()
            val currentBalance = billingAccount.currentBalance.orEmpty()

            UserProfile(
                fullName = name,
                firstName = firstName,
                lastName = lastName,
                postCode = userProducts.firstOrNull()?.postCode.orEmpty(),
                accountNumber = ban,
                products = userProducts,
                actualProfile = isActualBan,
                billingCycleStartDate = startDate,
                billingCycleEndDate = endDate,
                currentBalance = currentBalance
            )
        }
    }

    /**
     * A product counts as actual only when its instanceId matches the active product and its
     * account is the actual one. The same instance id under another BAN is not flagged.
     */
    private fun List<CustomerProduct>.toUserProfileProducts(
        isActualBan: Boolean,
        activeProduct: String): List<UserProfileProduct> {
        return this.map { product ->

            val address = product.serviceAddress

            val addressStreetNumber = address?.streetNumber.orEmpty()
            val addressStreetName = address?.streetName.orEmpty()
            // The two parts are joined with a space, so a missing part leaves a leading or
            // trailing space.
            val street = "$addressStreetNumber $addressStreetName"
            val province = address?.province.toString()
            val city = address?.city.toString()
            val postalCode = address?.postalCode.toString()
            val plan = product.plan.orEmpty()
            val billingId = product.billingId.orEmpty()
            val instanceId = product.instanceId.orEmpty()
            val isActualProduct = product.instanceId == activeProduct && isActualBan
            val falcon = product.falcon
            val productType = product.productType.orEmpty()
            val unitNumber = address?.unitNum.orEmpty()

            UserProfileProduct(
                street = street,
                province = province,
                city = city,
                postCode = postalCode,
                plan = plan,
                billingId = billingId,
                instanceId = instanceId,
                actualProduct = isActualProduct,
                falcon = falcon,
                productType = productType,
                unitNum = unitNumber
            )
        }
    }


    /**
     * Only the first account's products are used, joined with the default ", " separator. For
     * example, ids a and b give "a, b".
     */
    private fun joinInstanceIds(billingAccounts: List<CustomerBillingAccount>) : String {
        return billingAccounts.first().products.orEmpty().map { it.instanceId!! }.joinToString()
    }

    /**
     * Emits an empty UserProfileData so the getters fall back to their defaults; session values
     * are left as they are.
     */
    fun clear() {
        profileSubject.onNext(UserProfileData())
        joinedInstanceIds = "" // reset state
    }

    /**
     * Each getActual method returns a field of the first product flagged actual across all
     * profiles, or an empty string when none is flagged.
     */
    fun getActualCity(): String {
        return profileSubject.value.userList
            .flatMap { it.products }
            .firstOrNull { it.actualProduct }?.city ?: ""
    }

    fun getActualPlan(): String {
        return profileSubject.value.userList
            .flatMap { it.products }
            .firstOrNull { it.actualProduct }?.plan ?: ""
    }

    fun getActualPostCode(): String {
        return profileSubject.value.userList
            .flatMap { it.products }
            .firstOrNull { it.actualProduct }?.postCode ?: ""
    }

    /**
     * This does the same lookup as the getters, as a loop with an early return, and gives false
     * when no product is flagged.
     */
    fun isActualFalcon(): Boolean {
        profileSubject.value.userList.forEach { with ->
            for (prodList in with.products) {
                if (prodList.actualProduct)
                    return prodList.falcon
            }
        }
        return false
    }

    fun findActivePlan(): String {
        profileSubject.value.userList.forEach { with ->
            for (prodList in with.products) {
                if (prodList.actualProduct)
                    return prodList.plan
            }
        }
        return ""
    }

    fun getActualProductType(): String {
        return profileSubject.value.userList
            .flatMap { it.products }
            .firstOrNull { it.actualProduct }?.productType ?: ""
    }

    fun getActualStreet(): String {
        return profileSubject.value.userList
            .flatMap { it.products }
            .firstOrNull { it.actualProduct }?.street ?: ""
    }

    /**
     * Both phone getters return numbers from the last save, or an empty string after clear() or
     * when no number was found.
     */
    fun getPhoneNumber(): String {
        return profileSubject.value?.phoneNumber ?: ""
    }

    /**
     * The name getters read the first profile whose account matched the active BAN.
     */
    fun getActiveFirstName(): String {
        return profileSubject.value.userList
            .firstOrNull { it.actualProfile }?.firstName ?: ""
    }

    fun getActiveLastName(): String {
        return profileSubject.value.userList
            .firstOrNull { it.actualProfile }?.lastName ?: ""
    }

    fun getAlternatePhoneNumber(): String {
        return profileSubject.value?.dayTimePhoneNumber ?: ""
    }

    fun getProfileSubject(): BehaviorSubject<UserProfileData> {
        return profileSubject
    }

    /**
     * For example, one account with two products gives true, while one account with one product
     * gives false. Any list with more than one profile gives true.
     */
    fun hasMultipleProducts(userList: List<UserProfile>): Boolean {
        return if (userList.size > 1) {
            true
        } else userList.any { with ->
            with.products.size > 1
        }
    }
}
