package ivy.news.adapter;

import android.view.View;
import android.widget.TextView;

import ivy.news.core.NewsModel;
import ivy.news.view.MyImageView;

public class ItemAdapter$ViewHolder
{

	MyImageView image;
	TextView title;
	TextView desc;
	TextView source;
	TextView time;
	final ItemAdapter owner;
	private View itemView;

	public ItemAdapter$ViewHolder(ItemAdapter itemadapter, View view)
	{
		super();
		owner = itemadapter;
		itemView = view;
	}

	public void bind(final NewsModel model)
	{
		if (model != null)
		{
			owner.newsBuilder.postToMainThread(new Runnable()
			{
				@Override
				public void run()
				{
					setTitle(model.header);
					setDesc(model.excerpt);

					setTime(model.getTimeAgo());
					setSource(model.host);
					setImageUrl(model.imageUrl);
				}
			});
		}
	}

	public void setTitle(String title)
	{
		if (this.title != null)
			this.title.setText(title);
	}

	public void setDesc(String desc)
	{
		if (this.desc != null)
			this.desc.setText(desc);
	}

	public void setTime(String time)
	{
		if (this.time != null)
			this.time.setText(time);
	}

	public void setSource(String source)
	{
		if (this.source != null)
			this.source.setText(source);
	}

	public void setImageUrl(String url)
	{
		if (image != null && url != null)
			image.loadImage(url);
	}

}
