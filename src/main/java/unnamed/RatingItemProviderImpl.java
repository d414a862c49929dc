/*
 * Provider of view type 4 that puts RatingListItem.build output, made from the stored
 * RatingContext and both indices, into a new RatingListItem.
 */
package unnamed;

public final class RatingItemProviderImpl extends RatingItemProvider {
    public RatingItemProviderImpl(RatingContext ratingContext) {
        this.context = ratingContext;
        this.viewType = 4;
    }

    @Override
    public final ListItem createItem(Integer index, int previousIndex) {
        RatingContext ratingContext = this.context;
        ListItem listItem = new RatingListItem();
        listItem.setPayload(RatingListItem.build(ratingContext, index, previousIndex));
        return listItem;
    }
}
