package recycler.binding.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 图片网格的适配器：列表和布局由数据绑定（itemBinding、items）交给它
 */
public class AvatarAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
