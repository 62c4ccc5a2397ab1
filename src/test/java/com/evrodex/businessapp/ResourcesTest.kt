package com.evrodex.businessapp

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.base.databinding.LayoutGiftRightBinding
import com.evrodex.businessapp.campaign.databinding.CancelTriggerBinding
import com.evrodex.businessapp.home.databinding.ActivityRedeemBinding
import com.evrodex.businessapp.lead.databinding.LayoutPlatformidPdfBinding
import com.evrodex.businessapp.profile.databinding.LogoDialogBinding
import com.evrodex.communication.lib.databinding.ActivityCallBinding
import com.evrodex.communication.tiramisu.databinding.ScsOverlayBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** bind() throws when a view that the binding names is missing from its layout or has another class. */
    @Test
    fun aBindingOfEachModuleInflatesItsLayout() {
        val inflater = LayoutInflater.from(context)
        val bindings = listOf<(LayoutInflater) -> ViewBinding>(
            { LayoutGiftRightBinding.inflate(it) },
            { CancelTriggerBinding.inflate(it) },
            { ActivityRedeemBinding.inflate(it) },
            { LayoutPlatformidPdfBinding.inflate(it) },
            { LogoDialogBinding.inflate(it) },
            { ActivityCallBinding.inflate(it) },
            { ScsOverlayBinding.inflate(it) }
        )
        bindings.forEach { it(inflater).root }
    }

    /** Numbers written in the code name these resources. */
    @Test
    fun pinnedIdsKeepTheirValues() {
        assertEquals(" ", context.getString(2131886650))
        assertEquals(context.getString(R.string.please_wait), context.getString(2131886406))
        assertEquals(context.getColor(R.color.action_disabled), context.getColor(2131099871))
        assertEquals("item_city_spinner", context.resources.getResourceEntryName(2131558569))
        assertEquals("ChatTheme", context.resources.getResourceEntryName(com.evrodex.chat.StringIds.stringIdA))
    }

    @Test
    fun textsTakeTheArgumentsTheCodeGives() {
        assertEquals("Logged in as Asha", context.getString(R.string.logged_in_as, "Asha"))
        assertEquals("3 months", context.resources.getQuantityString(R.plurals.numberOfMonths, 3, 3))
    }
}
