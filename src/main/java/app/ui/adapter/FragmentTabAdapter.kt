/*
 * Feeds a ViewPager2 from an activity with a fixed list of prebuilt fragments; the page count is
 * the list size and each page returns a stored instance.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.base2.PermissionBaseActivity
import app.base2.RewardBaseFragment

class FragmentTabAdapter(activity: PermissionBaseActivity, private val fragments: ArrayList<RewardBaseFragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 2 return the fragment at that index, and any other position returns
     * fragments[3], so all later pages reuse it.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                fragments[0]
            }
            1 -> {
                fragments[1]
            }
            2 -> {
                fragments[2]
            }
            else -> {
                fragments[3]
            }
        }
    }
}
