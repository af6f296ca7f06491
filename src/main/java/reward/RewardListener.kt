/*
 * Records whether the rewarded ad's reward callback fired for the feature named by des. Callers
 * read isGetEarnedReward afterwards, and it stays true once set.
 */
package reward

import app.util.Logger
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardListener(private val des: String) : OnUserEarnedRewardListener
{
	private var earnedReward = false
	
	val function: String get() = des
	
	override fun onUserEarnedReward(data: RewardItem)
	{
		val type = data.type
		val amount = data.amount
		Logger.logDebug("onUserEarnedReward() function: $des  type: $type  amount: $amount")
		earnedReward = true
	}
	
	val isGetEarnedReward: Boolean get() = earnedReward
}
