package unnamed;

public final class DialogViewModel2 extends ViewModelBase
{
    DismissCallback dismissListener;
}
