package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ChannelOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The position.
   */
  int getPosition();

  /**
   * @return The systemChannelKey.
   */
  String getSystemChannelKey();
  /**
   * @return The bytes for systemChannelKey.
   */
  ByteString
      getSystemChannelKeyBytes();

  /**
   * @return The enum numeric value on the wire for source.
   */
  int getSourceValue();
  /**
   * @return The source.
   */
  Channel.BackendSource getSource();

  /**
   * @return The title.
   */
  String getTitle();
  /**
   * @return The bytes for title.
   */
  ByteString
      getTitleBytes();

  /**
   * @return The channelLogo.
   */
  String getChannelLogo();
  /**
   * @return The bytes for channelLogo.
   */
  ByteString
      getChannelLogoBytes();

  /**
   * @return The enum numeric value on the wire for channelSubtype.
   */
  int getChannelSubtypeValue();
  /**
   * @return The channelSubtype.
   */
  Channel.ChannelSubtype getChannelSubtype();

  /**
   * Each Asset here holds at most one of directAd or doubleclickAd; check getTypeCase() before
   * reading either.
   */
  List<Asset> 
      getAssetsList();
  /**
   * Valid indexes run from 0 to getAssetsCount() - 1, so an empty list has no valid index.
   */
  Asset getAssets(int index);
  int getAssetsCount();

  /**
   * @return The canMove.
   */
  boolean getCanMove();

  /**
   * @return The canRemove.
   */
  boolean getCanRemove();

  /**
   * @return The brandName.
   */
  String getBrandName();
  /**
   * @return The bytes for brandName.
   */
  ByteString
      getBrandNameBytes();
}
